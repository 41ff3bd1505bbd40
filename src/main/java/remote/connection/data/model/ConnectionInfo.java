package remote.connection.data.model;

import android.database.Cursor;

/**
 * A remote connection (FTP, SFTP, SMB, WebDAV server) read from a row of the connections cursor.
 */
public class ConnectionInfo {
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_SUMMARY = "summary";
    public static final String COLUMN_TYPE = "type";

    private String title;
    private String summary;
    public String iconKey;

    public static ConnectionInfo fromCursor(Cursor cursor) {
        ConnectionInfo info = new ConnectionInfo();
        info.title = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TITLE));
        info.summary = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SUMMARY));
        info.iconKey = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TYPE));
        return info;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getColorKey() {
        return iconKey;
    }
}
