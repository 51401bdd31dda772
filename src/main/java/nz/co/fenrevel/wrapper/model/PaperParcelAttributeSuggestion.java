package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelAttributeSuggestion {
  /**
   * Reads name, value and rank in the order writeToParcel writes them; the name has no setter, so
   * it is set on the field.
   */
  @NonNull
  static final Parcelable.Creator<AttributeSuggestion> CREATOR = new Parcelable.Creator<AttributeSuggestion>() {
    @Override public AttributeSuggestion createFromParcel(Parcel parcel) {
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String value = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      int rank = parcel.readInt();
      AttributeSuggestion suggestion = new AttributeSuggestion();
      Utils.writeField(name, AttributeSuggestion.class, suggestion, "name");
      suggestion.setValue(value);
      suggestion.setRank(rank);
      return suggestion;
    }

    @Override public AttributeSuggestion[] newArray(int size) {
      return new AttributeSuggestion[size];
    }
  };

  /**
   * Field order here is name, value, rank; a reader must follow it exactly.
   */
  static void writeToParcel(AttributeSuggestion value, Parcel parcel, int parcelableFlags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), parcel, parcelableFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getValue(), parcel, parcelableFlags);
    parcel.writeInt(value.getRank());
  }
}
