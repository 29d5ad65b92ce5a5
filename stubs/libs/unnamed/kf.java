// Stand-in for AndroidX Room's RoomSQLiteQuery: n = acquire, o = bind long, M = release.
package unnamed;

public class kf {
    public final String sql;
    public final long[] args;

    private kf(String sql, int argCount) {
        this.sql = sql;
        this.args = new long[argCount];
    }

    public static kf n(String sql, int argCount) {
        return new kf(sql, argCount);
    }

    public void o(int index, long value) {
        args[index - 1] = value;
    }

    /** Room returns the query to a pool; nothing is pooled here. */
    public void M() {
    }
}
