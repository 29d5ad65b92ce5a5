// Stand-in for AndroidX SQLite's FrameworkSQLiteOpenHelperFactory: a = create.
package unnamed;

public class cg {
    public wf a(wf.b configuration) {
        return new lf(configuration);
    }
}
