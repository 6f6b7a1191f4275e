/*
 * Opens the database file at version 1 and creates both tables in onCreate. onUpgrade only reruns
 * the IF NOT EXISTS creates, so an upgrade keeps existing rows and changes no column. getTableName
 * maps the schema enum to the table names used in those statements.
 */
package norsaria.driver.mobileapp.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's legacy SQLite store: table error_log (error_class_name, error_log_message) and table
 * standard_text (nid, standard_text).
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "norsaria_driver.db";
    private static final int DB_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public String getTableName(DatabaseTableSchema.DB_TABLE table) {
        switch (table) {
            case ERROR_LOG: return "error_log";
            case STANDARD_TEXT: return "standard_text";
        }
        // Reached only when the enum has a constant that the cases above do not handle.
        return "";
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS error_log (nid INTEGER PRIMARY KEY AUTOINCREMENT, error_class_name TEXT, error_log_message TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS standard_text (nid INTEGER PRIMARY KEY, standard_text TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }
}
