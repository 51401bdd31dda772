/*
 * Holds a loyalty benefit whose only data is the SubsidyLimit number read from JSON. Jackson
 * builds it through the annotated constructor. Parcel writing goes through
 * PaperParcelFreeShippingBenefit, and that class's CREATOR rebuilds instances.
 */
package nz.co.fenrevel.wrapper.model.response.benefits;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.LoyaltyBenefit;

@Instrumented
public class FreeShippingBenefit extends LoyaltyBenefit {

  public static final Parcelable.Creator<FreeShippingBenefit> CREATOR = PaperParcelFreeShippingBenefit.CREATOR;

  private final double subsidyLimit;

  /**
   * required = true makes Jackson reject JSON that lacks SubsidyLimit instead of building a
   * benefit with a limit of 0.
   */
  @JsonCreator
  FreeShippingBenefit(@JsonProperty(required = true, value = "SubsidyLimit") double subsidyLimit) {
    this.subsidyLimit = subsidyLimit;
  }

  public double getSubsidyLimit() {
    return subsidyLimit;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    PaperParcelFreeShippingBenefit.writeToParcel(this, dest, flags);
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Type code 1 marks this kind; UnknownBenefit uses 0 and SecondHandSellingBenefit uses 2, so
   * each subclass needs its own code.
   */
  @Override public int getType() {
    return 1;
  }
}
