// Stand-in for AndroidX FragmentTransaction: a list of ops (1 add, 2 replace, 4 hide, 5 show).
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public abstract class FragmentTransaction {
    public static final int OP_ADD = 1;
    public static final int OP_REPLACE = 2;
    public static final int OP_HIDE = 4;
    public static final int OP_SHOW = 5;

    public final List<Op> ops = new ArrayList<>();

    public static class Op {
        public final int cmd;
        public final Fragment fragment;
        public int containerId;

        public Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }

    public void addOp(Op op) {
        ops.add(op);
    }

    public FragmentTransaction add(int containerId, Fragment fragment) {
        Op op = new Op(OP_ADD, fragment);
        op.containerId = containerId;
        addOp(op);
        return this;
    }

    public FragmentTransaction replace(int containerId, Fragment fragment) {
        Op op = new Op(OP_REPLACE, fragment);
        op.containerId = containerId;
        addOp(op);
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        addOp(new Op(OP_HIDE, fragment));
        return this;
    }

    public abstract int commit();
}
