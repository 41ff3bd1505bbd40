package app.data.file.model;

import java.io.File;

/**
 * A file or folder shown by a storage screen.
 */
public class FileItem {
    public final File file;

    public FileItem(File file) {
        this.file = file;
    }
}
