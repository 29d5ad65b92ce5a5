// Stand-in for AndroidX Room's RoomSQLiteQuery: a query with long arguments.
package androidx.room;

public class RoomSQLiteQuery {
    public final String sql;
    public final long[] args;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new long[argCount];
    }

    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    public void bindLong(int index, long value) {
        args[index - 1] = value;
    }

    /** Room returns the query to a pool; nothing is pooled here. */
    public void release() {
    }
}
