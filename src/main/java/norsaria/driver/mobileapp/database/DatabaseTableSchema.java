package norsaria.driver.mobileapp.database;

/**
 * The tables of the app's legacy SQLite store (DatabaseHelper): the error log written by
 * BaseActivity.saveErrorMessage and the standard texts MainActivity reads.
 */
public class DatabaseTableSchema {
    public enum DB_TABLE {
        ERROR_LOG,
        STANDARD_TEXT
    }
}
