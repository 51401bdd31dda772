package nz.co.fenrevel.fenrevel.activity.sell2;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.presenter.util.DateUtil;
import nz.co.fenrevel.common.util.LocaleUtil;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Photo;
import nz.co.fenrevel.fenrevel.util.PhotoSelection;
import nz.co.fenrevel.wrapper.model.request.PhotoUploadRequest;

/**
 * Responsibility:
 * - Handles processing images from the camera or a uri into photos
 */
public class PhotoHelper {

    private static final String TAG = PhotoHelper.class.getName();
    @NonNull
    private final Context context;

    public PhotoHelper(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    private File saveToFile(@NonNull byte[] data) throws IOException {
        // Name is the current time in milliseconds, so two saves within the same millisecond share
        // a file name.
        final String fileName = String.format(Locale.ROOT, "%d.jpg", System.currentTimeMillis());
        File file = PhotoSelection.ImageHelper.getFile(fileName, context);
        // The stream is closed once the data is written.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(data);
        }
        return file;
    }

    /**
     * Open the bitmap and manipulate it (such as scaling it down to the correct size)
     * without using the memory cache or the disk cache
     *
     * @param data could be a File or a Uri
     * @return the new bitmap
     * @throws CreatePhotoException if we can't open the bitmap
     */
    @NonNull
    private Bitmap readBitmap(@NonNull Object data) throws CreatePhotoException {
        // Bitmap is downsampled with CENTER_INSIDE to fit inside 1280 by 960, keeping aspect ratio;
        // smaller images are not enlarged by this strategy.
        int width = 1280, height = 960;
        try {
            // skip the memory and disk cache
            return Glide.with(context)
                    .asBitmap()
                    .downsample(DownsampleStrategy.CENTER_INSIDE)
                    .load(data)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .submit(width, height)
                    .get();
        } catch (Exception e) {
            // Every failure, including interruption, becomes ERROR_PHOTO_PROCESSING, which equals
            // ERROR_UNKNOWN (both 0).
            throw new CreatePhotoException("Error processing file " + data.toString(), CreatePhotoException.ERROR_PHOTO_PROCESSING);
        }
    }

    /**
     * Save the photo to the android MediaStore
     *
     * @param photo bitmap to save into the media store
     */
    public Uri savePhotoToGallery(@NonNull Bitmap photo) {
        // Returns null on any failure, including a failed insert, which then throws at
        // openOutputStream.
        Uri uri = null;
        try {
            ContentValues contentValues = createPhotoMetadata();
            uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues);

            OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
            // JPEG quality 90, the same as encodePhoto.
            photo.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            outputStream.close();
        } catch (Exception e) {
            LogUtil.INSTANCE.logException(Log.ERROR, TAG, e);
            uri = null;
        }
        return uri;
    }

    @NonNull
    private ContentValues createPhotoMetadata() {
        String now = DateUtil.getFormattedDateForPhoto();
        String fileName = String.format("IMG_%s.jpg", now);

        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
        contentValues.put(MediaStore.Images.Media.TITLE, fileName);
        contentValues.put(MediaStore.Images.Media.DESCRIPTION, "");
        // These date columns receive numeric timestamps (seconds, except DATE_TAKEN in milliseconds).
        long nowMillis = System.currentTimeMillis();
        contentValues.put(MediaStore.Images.Media.DATE_ADDED, nowMillis / 1000);
        contentValues.put(MediaStore.Images.Media.DATE_TAKEN, nowMillis);
        contentValues.put(MediaStore.Images.Media.DATE_MODIFIED, nowMillis / 1000);

        return contentValues;
    }

    /**
     * Called after the user has taken a photo with the camera.  Will fetch the cached photo,
     * save it to the gallery, delete the cache file and create a compressed photo from it
     *
     * @return the result holding the created photo or an error
     */
    @NonNull
    public PhotoCreatedResult createPhotoFromCameraImageCache() {
        File cameraCacheFile = PhotoSelection.ImageHelper.getFileForCamera(context);
        // No cached camera file means the capture produced nothing; reported as ERROR_NO_FILE.
        if (!cameraCacheFile.exists()) {
            PhotoCreatedResult photoCreatedResult = new PhotoCreatedResult();
            photoCreatedResult.setError(CreatePhotoException.ERROR_NO_FILE);
            return photoCreatedResult;
        }

        Bitmap bitmap;
        try {
            bitmap = readBitmap(cameraCacheFile);
        } catch (CreatePhotoException e) {
            PhotoCreatedResult photoCreatedResult = new PhotoCreatedResult();
            photoCreatedResult.setError(e.getErrorType());
            return photoCreatedResult;
        }

        //Save the image to the phone before we delete the cache
        savePhotoToGallery(bitmap);

        try {
            // Failure to delete is only logged; the photo is still created from the bitmap in
            // memory.
            if (!cameraCacheFile.delete()) {
                LogUtil.INSTANCE
                        .log(Log.ERROR, TAG, "Error deleting file %s", cameraCacheFile.getAbsolutePath());
            }
        } catch (SecurityException e) {
            LogUtil.INSTANCE.logException(Log.ERROR, TAG, e);
        }

        // Gallery save result is ignored, so a failed gallery save does not stop the photo being
        // created.
        return createPhoto(bitmap);
    }

    /**
     * Create a photo from a uri from the android media store
     *
     * @param uri to open to create the file
     */
    @NonNull
    public PhotoCreatedResult createPhotoFromUri(@NonNull Uri uri) {
        LogUtil.INSTANCE.log(Log.DEBUG, TAG, String.format("Received photo callback with uri: %s", uri.toString()));
        Bitmap bitmap;
        try {
            bitmap = readBitmap(uri);
        } catch (CreatePhotoException e) {
            PhotoCreatedResult photoCreatedResult = new PhotoCreatedResult();
            photoCreatedResult.setError(e.getErrorType());
            return photoCreatedResult;
        }

        return createPhoto(bitmap);
    }

    /**
     * Compresses the bitmap, saves it to a file and wraps it in a new photo
     *
     * @return the result holding the new photo or an error
     */
    @NonNull
    public PhotoCreatedResult createPhoto(@NonNull Bitmap bitmap) {
        PhotoCreatedResult result = new PhotoCreatedResult();
        // Stays ERROR_UNKNOWN unless every step succeeds, so a partial failure returns no photo
        // and an error.
        int errorCode = CreatePhotoException.ERROR_UNKNOWN;
        try {
            byte[] compressedImageBytes = encodePhoto(bitmap);
            File file = saveToFile(compressedImageBytes);

            Photo photo = new Photo();
            photo.setImagePath(file.getPath());
            photo.setImage(bitmap);

            // New photos start marked as uploading; the compressed bytes are kept as Base64 for
            // the upload request.
            photo.setIsUploading(true);
            photo.setCompressedData(Base64.encodeToString(compressedImageBytes, Base64.DEFAULT));

            errorCode = CreatePhotoException.ERROR_NONE;
            result.setPhoto(photo);

        } catch (Exception e) {
            LogUtil.INSTANCE.logException(Log.ERROR, TAG, e);
        }

        result.setError(errorCode);
        return result;
    }

    /**
     * Saves the photo to a file and sets the image path on the photo
     *
     * @param photo  existing photo that you wish to save the file to
     * @param bitmap bitmap to be saved to file
     */
    public void savePhoto(@NonNull Photo photo, @NonNull Bitmap bitmap) {
        // Errors are only logged; on failure the photo keeps its previous image path.
        try {
            byte[] compressedImageBytes = encodePhoto(bitmap);
            File file = saveToFile(compressedImageBytes);
            photo.setImagePath(file.getPath());
        } catch (Exception e) {
            LogUtil.INSTANCE.logException(Log.ERROR, TAG, e);
        }
    }

    /**
     * Deletes the photo files this helper saved (named by their save time, e.g. "1712345678901.jpg")
     * once the listing no longer needs them.
     */
    public void clearFiles() {
        File cameraFile = PhotoSelection.ImageHelper.getFileForCamera(context);
        File[] files = cameraFile == null || cameraFile.getParentFile() == null
                ? null
                : cameraFile.getParentFile().listFiles((dir, name) -> name.matches("\\d+\\.jpg"));
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (!file.delete()) {
                LogUtil.INSTANCE.log(Log.WARN, TAG, "Error deleting file %s", file.getAbsolutePath());
            }
        }
    }

    @NonNull
    private static byte[] encodePhoto(@NonNull Bitmap bitmap) {
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteStream);
        return byteStream.toByteArray();
    }

    /**
     * Construct the new photo upload request
     */
    @NonNull
    public PhotoUploadRequest createPhotoUploadRequest(@NonNull String photoData) {
        return new PhotoUploadRequest.Builder()
                .setPhotoData(photoData)
                .setFileName(createFileName())
                .setFileType("JPEG")
                .build();
    }

    @NonNull
    private String createFileName() {
        Date date = new Date();
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyyddMMhmmss", LocaleUtil.INSTANCE.getSafeDefault());
        return simpleDateFormat.format(date);
    }

    /**
     * Default error is 0, so a result with no error set reports hasError true.
     */
    public static class PhotoCreatedResult {
        private Photo photo;
        private int error;

        public boolean hasError() {
            // ERROR_PHOTO_PROCESSING shares 0 with ERROR_UNKNOWN, so it also counts as an error;
            // only ERROR_NONE (-1) means success.
            return error == CreatePhotoException.ERROR_UNKNOWN
                    || error == CreatePhotoException.ERROR_NO_FILE;
        }

        public int getError() {
            return error;
        }

        public void setError(int error) {
            this.error = error;
        }

        public void setPhoto(Photo photo) {
            this.photo = photo;
        }

        public Photo getPhoto() {
            return photo;
        }
    }

    private static class CreatePhotoException extends Exception {

        private final int errorType;
        public static final int ERROR_NO_FILE = 1;
        public static final int ERROR_PHOTO_PROCESSING = 0;
        public static final int ERROR_UNKNOWN = 0;
        public static final int ERROR_NONE = -1;

        CreatePhotoException(String message, int errorType) {
            super(message);
            this.errorType = errorType;
        }

        public int getErrorType() {
            return errorType;
        }
    }

}
