/*
 * Parcels an AttributeSuggestion as name, value and rank, and reads them back in the same order
 * into a new instance. The value and rank come from the AutocompleteSuggestion base class, so this
 * format carries the base fields as well as the name.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelAttributeSuggestion {
  static final Parcelable.Creator<AttributeSuggestion> CREATOR = new Parcelable.Creator<AttributeSuggestion>() {
    @Override public AttributeSuggestion createFromParcel(Parcel parcel) {
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String value = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // The rank is an int read last, matching its final position in writeToParcel.
      int rank = parcel.readInt();
      AttributeSuggestion value_ = new AttributeSuggestion();
      value_.setName(name);
      value_.setValue(value);
      value_.setRank(rank);
      return value_;
    }

    @Override public AttributeSuggestion[] newArray(int size) {
      return new AttributeSuggestion[size];
    }
  };

  static void writeToParcel(AttributeSuggestion value, Parcel parcel, int parcelableFlags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), parcel, parcelableFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getValue(), parcel, parcelableFlags);
    parcel.writeInt(value.getRank());
  }
}
