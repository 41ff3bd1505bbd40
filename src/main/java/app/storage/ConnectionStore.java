package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import remote.connection.data.model.ConnectionInfo;

/**
 * The saved remote connections (title, summary, type: ftp, sftp, smb, webdav).
 */
public class ConnectionStore extends SQLiteOpenHelper {
    private static final String TABLE = "connections";

    public ConnectionStore(Context context) {
        super(context, "connections.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + ConnectionInfo.COLUMN_TITLE + " TEXT, " + ConnectionInfo.COLUMN_SUMMARY + " TEXT, "
                + ConnectionInfo.COLUMN_TYPE + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Cursor query() {
        return getReadableDatabase().query(TABLE, null, null, null, null, null, ConnectionInfo.COLUMN_TITLE);
    }

    public long add(String title, String summary, String type) {
        ContentValues values = new ContentValues();
        values.put(ConnectionInfo.COLUMN_TITLE, title);
        values.put(ConnectionInfo.COLUMN_SUMMARY, summary);
        values.put(ConnectionInfo.COLUMN_TYPE, type);
        return getWritableDatabase().insert(TABLE, null, values);
    }

    public void remove(long id) {
        getWritableDatabase().delete(TABLE, "_id=" + id, null);
    }
}
