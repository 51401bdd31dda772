/*
 * Parcels a Photo: writeToParcel writes id, the second photo id, image path and the upload-failed
 * flag in that order. CREATOR reads them back in the same order and sets them on a new Photo.
 */
package nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelPhoto {
  @NonNull
  static final Parcelable.Creator<Photo> CREATOR = new Parcelable.Creator<Photo>() {
    @Override
    public Photo createFromParcel(Parcel source) {
      // noinspection ResourceType
      long id = source.readLong();
      // noinspection ResourceType
      long fenrevelPhotoId = source.readLong();
      java.lang.String imagePath = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // noinspection ResourceType
      boolean uploadFailed = source.readInt() == 1;

      Photo value = new Photo();
      value.setId(id);
      value.setFenrevelPhotoId(fenrevelPhotoId);
      value.setImagePath(imagePath);
      value.setUploadFailed(uploadFailed);
      return value;
    }

    @Override
    public Photo[] newArray(int size) {
      return new Photo[size];
    }
  };

  /**
   * Private so the class cannot be created; only its static members are used.
   */
  private PaperParcelPhoto() {
  }

  static void writeToParcel(@NonNull Photo value, @NonNull Parcel parcel, int flags) {
    parcel.writeLong(value.getId());
    parcel.writeLong(value.getFenrevelPhotoId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getImagePath(), parcel, flags);
    parcel.writeInt(value.getUploadFailed() ? 1 : 0);
  }
}
