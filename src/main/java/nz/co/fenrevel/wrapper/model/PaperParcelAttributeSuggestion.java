package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;

import paperparcel.internal.StaticAdapters;

final class PaperParcelAttributeSuggestion {
  /**
   * Field order here is name, value, rank; a reader must follow it exactly.
   */
  static void writeToParcel(AttributeSuggestion value, Parcel parcel, int parcelableFlags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), parcel, parcelableFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getValue(), parcel, parcelableFlags);
    parcel.writeInt(value.getRank());
  }
}
