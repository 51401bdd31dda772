/*
 * A start-price suggestion with fixed lower and upper bounds, built by Jackson from JSON or
 * restored from a Parcel.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class StartPriceAutocompleteSuggestion extends AutocompleteSuggestion implements Parcelable {

  /**
   * Android looks up this static CREATOR to recreate instances; it delegates to the PaperParcel
   * helper.
   */
  public static final Parcelable.Creator<StartPriceAutocompleteSuggestion> CREATOR
      = PaperParcelStartPriceAutocompleteSuggestion.CREATOR;

  private final double lowerPrice;
  private final double upperPrice;

  /**
   * Jackson passes the LowerPrice and UpperPrice JSON properties to this constructor because the
   * fields are final and have no setters.
   */
  @JsonCreator
  public StartPriceAutocompleteSuggestion(@JsonProperty("LowerPrice") double lowerPrice,
      @JsonProperty("UpperPrice") double upperPrice) {
    this.lowerPrice = lowerPrice;
    this.upperPrice = upperPrice;
  }

  public double getLowerPrice() {
    return lowerPrice;
  }

  public double getUpperPrice() {
    return upperPrice;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    PaperParcelStartPriceAutocompleteSuggestion.writeToParcel(this, dest, flags);
  }

  /**
   * Zero means the parcel holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
