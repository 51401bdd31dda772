/*
 * Reads and writes a VerticalButtonsStripe to and from an Android Parcel, field by field: an int
 * value, a title string, a Parcelable scroll state, a display-logged flag and a display index.
 * writeToParcel and CREATOR.createFromParcel must handle these fields in exactly the same order. A
 * Parcel carries no field names, so any mismatch shifts every later read.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.linktoverticals;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelVerticalButtonsStripe {
  @NonNull
  static final Parcelable.Creator<VerticalButtonsStripe> CREATOR = new Parcelable.Creator<VerticalButtonsStripe>() {
    @Override
    public VerticalButtonsStripe createFromParcel(@NonNull Parcel source) {
      VerticalButtonsStripe data = new VerticalButtonsStripe();

      data.setIntValue(source.readInt());
      data.setTitle(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      data.setScrollState(PARCELABLE_PARCELABLE_ADAPTER.readFromParcel(source));
      // The flag travels as an int, written as 1 or 0; on reading, any value other than 1 comes
      // back as false.
      data.setDisplayLogged(source.readInt() == 1);
      data.setDisplayIndex(source.readInt());

      return data;
    }

    @Override
    public VerticalButtonsStripe[] newArray(int size) {
      return new VerticalButtonsStripe[size];
    }
  };

  static final TypeAdapter<Parcelable> PARCELABLE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static void writeToParcel(@NonNull VerticalButtonsStripe data, @NonNull Parcel dest, int flags) {
    dest.writeInt(data.getIntValue());
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getTitle(), dest, flags);
    PARCELABLE_PARCELABLE_ADAPTER.writeToParcel(data.getScrollState(), dest, flags);
        dest.writeInt(data.getDisplayLogged() ? 1 : 0);
        dest.writeInt(data.getDisplayIndex());
      }
}
