/*
 * Parcels a StartPriceAutocompleteSuggestion as lower price, upper price, value and rank, and the
 * CREATOR reads them in the same order writeToParcel writes them.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelStartPriceAutocompleteSuggestion {

  static final Parcelable.Creator<StartPriceAutocompleteSuggestion> CREATOR
      = new Parcelable.Creator<StartPriceAutocompleteSuggestion>() {
    @Override
    public StartPriceAutocompleteSuggestion createFromParcel(Parcel parcel) {
      // The two prices are read first because the constructor needs them. For a suggestion written
      // with 10.0 and 50.0, swapping these reads would rebuild it with the bounds reversed.
      double lowerPrice = parcel.readDouble();
      double upperPrice = parcel.readDouble();
      String value = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      int rank = parcel.readInt();
      // value and rank are applied afterwards through setters not declared in this subclass.
      StartPriceAutocompleteSuggestion suggestion
          = new StartPriceAutocompleteSuggestion(lowerPrice, upperPrice);
      suggestion.setValue(value);
      suggestion.setRank(rank);
      return suggestion;
    }

    @Override
    public StartPriceAutocompleteSuggestion[] newArray(int size) {
      return new StartPriceAutocompleteSuggestion[size];
    }
  };

  static void writeToParcel(StartPriceAutocompleteSuggestion value, Parcel parcel, int flags) {
    parcel.writeDouble(value.getLowerPrice());
    parcel.writeDouble(value.getUpperPrice());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getValue(), parcel, flags);
    parcel.writeInt(value.getRank());
  }
}
