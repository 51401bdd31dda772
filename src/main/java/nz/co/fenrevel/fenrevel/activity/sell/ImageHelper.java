package nz.co.fenrevel.fenrevel.activity.sell;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

import nz.co.fenrevel.fenrevel.FenreVelApp;
import nz.co.fenrevel.fenrevel.util.ContextUtil;

public class ImageHelper {

    /**
     * Gets a file in external storage.
     * If not available reverts to app internal storage.
     *
     * @param filename name of the file to be retrieved.
     * @return retrieved file
     */
    public static File getFile(Context context, String filename) {
        File file;
        // The same mounted check is used here and in clearFiles so both agree on which directory
        // holds the photos.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            file = new File(ContextUtil.getExternalFilesDir(context, Environment.DIRECTORY_PICTURES), filename);
        }
        else {
            file = new File(FenreVelApp.getInstance().getFilesDir().getPath(), filename);
        }
        return file;
    }

    /**
     * Clears previously saved photos.
     * Will clear external directory if available, otherwise it clears the app internal files.
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public static void clearFiles(Context context) {
        File dir;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = ContextUtil.getExternalFilesDir(context, Environment.DIRECTORY_PICTURES);
        }
        else {
            dir = new File(FenreVelApp.getInstance().getFilesDir().getPath());
        }

        // listFiles returns null if the directory is missing or unreadable, hence the guard.
        File[] files = dir.listFiles();
        if (files != null && files.length != 0) {
            for (File file : files) {
                // Only direct children are removed; the directory delete then fails silently if
                // any subfolder or undeletable file remains.
                file.delete();
            }
        }
        dir.delete();
    }

    public static Uri getFileUri(Context context, String filename) {
        // The authority must match the FileProvider declared for this package, or getUriForFile
        // throws.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", getFile(context, filename));
    }
}
