/*
 * Parcels a CategoryAutocompleteSuggestion as four entries (id, path, value and rank), which
 * writeToParcel writes and the CREATOR reads back in the same sequence.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelCategoryAutocompleteSuggestion {

  static final Parcelable.Creator<CategoryAutocompleteSuggestion> CREATOR
      = new Parcelable.Creator<CategoryAutocompleteSuggestion>() {
    @Override
    public CategoryAutocompleteSuggestion createFromParcel(Parcel parcel) {
      // The two ints bracket the two strings, so swapping any read shifts every later one onto the
      // wrong data, for example reading rank where path was written.
      int id = parcel.readInt();
      String path = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String value = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      int rank = parcel.readInt();
      CategoryAutocompleteSuggestion suggestion = new CategoryAutocompleteSuggestion();
      suggestion.setId(id);
      suggestion.setPath(path);
      suggestion.setValue(value);
      suggestion.setRank(rank);
      return suggestion;
    }

    @Override
    public CategoryAutocompleteSuggestion[] newArray(int size) {
      return new CategoryAutocompleteSuggestion[size];
    }
  };

  /**
   * value must be non-null because its getters are called directly.
   */
  static void writeToParcel(CategoryAutocompleteSuggestion value, Parcel parcel, int flags) {
    parcel.writeInt(value.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPath(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getValue(), parcel, flags);
    parcel.writeInt(value.getRank());
  }
}
