/*
 * Photo for a listing, with ids, an image path, upload state and a bitmap that is loaded when
 * first asked for. getBitmap loads the image through Glide off the main thread and caches it until
 * recycle clears it, along with the compressed data. Parcelling goes through PaperParcelPhoto, so
 * the transient fields are lost after a round trip. Equality and hashing use only id and
 * imagePath.
 */
package nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.util.concurrent.ExecutionException;

import nz.co.fenrevel.logging.api.LogUtil;

public class Photo implements Parcelable {
    private static final String TAG = "Photo";

    /**
     * Not parcelled, so it is false again after a Parcel round trip.
     */
    private transient boolean isUploading;

    public boolean isUploading() {
		return isUploading;
	}

	public void setIsUploading(boolean isUploading) {
		this.isUploading = isUploading;
	}

	public boolean getUploadFailed() {
		return uploadFailed;
	}

	private boolean uploadFailed;

	private transient String compressedData;
	private long id;
	private long fenrevelPhotoId;
	private String imagePath;
	private transient Bitmap bitmap;
	/**
	 * Keeps the Glide request so recycle can clear it and release what it loaded.
	 */
	private transient FutureTarget<Bitmap> futureTarget;
	
	private transient int index;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}
	
	public long getFenrevelPhotoId() {
		return fenrevelPhotoId;
	}

	public void setFenrevelPhotoId(long fenrevelPhotoId) {
		this.fenrevelPhotoId = fenrevelPhotoId;
	}
	
	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setUploadFailed(boolean uploadFailed) {
		this.uploadFailed = uploadFailed;
	}

	/**
	 * Decodes the bitmap data stored in {@link #getImagePath()} into a bitmap.
	 * Note: As this method touches the file system, it should NEVER be called from the main thread.
	 *
	 * @return the decoded bitmap
	 */
	@NonNull
	public Bitmap getBitmap(@NonNull Context context) {
		// Refuses the main thread because futureTarget.get() below blocks until decoding ends.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			throw new IllegalStateException("Cannot decode bitmaps on the main thread since it may potentially lock the UI for a long period of time.");
		}

		// A cached bitmap, including one set through setImage, is returned without loading again.
		if (bitmap == null) {
			try {
				futureTarget = Glide.with(context)
						.asBitmap()
						.load(imagePath)
						.submit();
				bitmap = futureTarget.get();
			} catch (InterruptedException exception) {
				LogUtil.INSTANCE.logException(Log.INFO, TAG, exception);
				// Catching InterruptedException clears the thread's interrupt flag; this sets it
				// again so callers can still see it.
				Thread.currentThread().interrupt();
				throw new IllegalStateException("Interrupted while decoding bitmap", exception);
			} catch (ExecutionException exception) {
				// Unwraps the Glide failure so the log and the rethrown exception carry the real
				// decode error.
				LogUtil.INSTANCE.logException(Log.WARN, TAG, exception.getCause());
				throw new IllegalStateException("Failed to decode bitmap", exception.getCause());
			}
		}

		return bitmap;
	}
	
	@NonNull
	public String getCompressedData() {
		return compressedData;
	}

	public void setCompressedData(@NonNull String compressedData) {
		this.compressedData = compressedData;
	}

	public void setImage(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses the same fields as equals, so equal photos hash alike.
		result = prime * result + (int) (id ^ (id >>> 32));
		result = prime * result + ((imagePath == null) ? 0 : imagePath.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		Photo other = (Photo) obj;
		if (id != other.id) {
			return false;
		}
		if (imagePath == null) {
			if (other.imagePath != null) {
				return false;
			}
		} else if (!imagePath.equals(other.imagePath)) {
			return false;
		}
		return true;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	/**
	 * Frees up the resources associated with this photo.
	 *
	 * @param context a context on which to base the glide clearing
	 */
	public void recycle(@NonNull Context context) {
		// Releases the request made in getBitmap. With bitmap set to null, the next getBitmap call
		// loads the image again.
		Glide.with(context.getApplicationContext()).clear(futureTarget);
		bitmap = null;
		compressedData = null;
	}

	public static final Creator<Photo> CREATOR = PaperParcelPhoto.CREATOR;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		PaperParcelPhoto.writeToParcel(this, dest, flags);
	}
}
