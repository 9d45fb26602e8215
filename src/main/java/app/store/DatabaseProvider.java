package app.store;

/**
 * This exposes the open helper of a database wrapper.
 */
public interface DatabaseProvider {
    f1.c_2 getOpenHelper();
}
