/*
 * Parcels an AutocompleteSuggestion as its value string followed by its rank int, and CREATOR
 * reads them in that order into a new instance through the setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelAutocompleteSuggestion {
  static final Parcelable.Creator<AutocompleteSuggestion> CREATOR = new Parcelable.Creator<AutocompleteSuggestion>() {
    @Override public AutocompleteSuggestion createFromParcel(Parcel parcel) {
      String value = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      int rank = parcel.readInt();
      AutocompleteSuggestion value_ = new AutocompleteSuggestion();
      value_.setValue(value);
      value_.setRank(rank);
      return value_;
    }

    // Supplies typed arrays for the Parcelable machinery, sized by the caller and holding null
    // slots.
    @Override public AutocompleteSuggestion[] newArray(int size) {
      return new AutocompleteSuggestion[size];
    }
  };

  static void writeToParcel(AutocompleteSuggestion value, Parcel parcel, int parcelableFlags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getValue(), parcel, parcelableFlags);
    parcel.writeInt(value.getRank());
  }
}
