package nz.co.fenrevel.fenrevel.activity.sell;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import nz.co.fenrevel.eventcallback.Event;
import nz.co.fenrevel.fenrevel.FenreVelApp;
import nz.co.fenrevel.fenrevel.activity.sell2.PhotoHelper;
import nz.co.fenrevel.fenrevel.util.ContextUtil;

public class ImageHelper {

    private final Activity activity;
    private long captureTime;

    public ImageHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Marks the moment the camera is opened; a camera image written before it is not taken.
     */
    public void setCaptureTimeNow() {
        captureTime = System.currentTimeMillis();
    }

    /**
     * Makes a photo of each picked image (the gallery's uris, or the camera's image.tmp) off the
     * main thread, at most numberOfImages of them. Each posts "event_photo_created" with its
     * PhotoCreationEventData (processed of total), or "event_photo_created_error" with the image's
     * path.
     */
    public void handleImageAsync(Intent data, int numberOfImages) {
        final List<Uri> uris = new ArrayList<>();
        ClipData clipData = data != null ? data.getClipData() : null;
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount() && uris.size() < numberOfImages; i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        } else {
            File cameraFile = getFile(activity, "image.tmp");
            if (cameraFile.exists() && cameraFile.lastModified() / 1000 >= captureTime / 1000) {
                uris.add(Uri.fromFile(cameraFile));
            }
        }

        final PhotoHelper photoHelper = new PhotoHelper(activity.getApplicationContext());
        Schedulers.io().scheduleDirect(() -> {
            int processed = 0;
            for (Uri uri : uris) {
                processed++;
                PhotoHelper.PhotoCreatedResult result = photoHelper.createPhotoFromUri(uri);
                if (result.getPhoto() != null) {
                    EventBus.getDefault().post(new Event(new PhotoCreationEventData(result.getPhoto(), processed, uris.size()), "event_photo_created"));
                } else {
                    EventBus.getDefault().post(new Event(uri.toString(), "event_photo_created_error"));
                }
            }
        });
    }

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
