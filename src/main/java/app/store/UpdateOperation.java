package app.store;

public abstract class UpdateOperation<T> extends a1.y_2 {
    public UpdateOperation(a1.u_2 database) {
        super(database);
    }

    public abstract void bind(f1.f_2 statement, T t);

    /**
     * This binds t, executes once and returns the int from w(). If that throws, the statement goes
     * to d() and the exception is rethrown. Only the success path clears the flag below.
     */
    public final int executeUpdate(T t) {
        f1.f_2 statement = a();
        int rows;
        try {
            bind(statement, t);
            rows = statement.w();
        } catch (Throwable e) {
            d(statement);
            throw e;
        }
        // marks the shared statement as free again
        if (statement == c) {
            a.set(false);
        }
        return rows;
    }
}
