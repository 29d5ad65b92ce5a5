// Stand-in for AndroidX BackStackRecord: the transaction its manager runs on commit (at once).
package unnamed;

public class BackStackRecord extends FragmentTransaction {
    public final FragmentManagerImpl manager;

    public BackStackRecord(FragmentManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public int commit() {
        manager.execute(ops);
        ops.clear();
        return -1;
    }
}
