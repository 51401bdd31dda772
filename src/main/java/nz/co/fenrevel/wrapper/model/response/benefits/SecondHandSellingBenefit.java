/*
 * Holds a second-hand selling loyalty benefit: an unlimited flag, a quota and the part of that
 * quota still remaining, all read from JSON. Jackson fills it through the annotated constructor.
 * Parceling goes through PaperParcelSecondHandSellingBenefit, whose CREATOR Android uses to
 * rebuild it.
 */
package nz.co.fenrevel.wrapper.model.response.benefits;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.LoyaltyBenefit;

@Instrumented
public class SecondHandSellingBenefit extends LoyaltyBenefit {

  public static final Parcelable.Creator<SecondHandSellingBenefit> CREATOR =
      PaperParcelSecondHandSellingBenefit.CREATOR;

  private final boolean isUnlimited;
  private final int quota;
  private final int quotaRemaining;

  /**
   * None of these properties is marked required, so a missing field arrives as false or 0 rather
   * than failing, unlike SubsidyLimit in FreeShippingBenefit.
   */
  @JsonCreator
  SecondHandSellingBenefit(@JsonProperty("IsUnlimited") boolean isUnlimited,
      @JsonProperty("Quota") int quota,
      @JsonProperty("QuotaRemaining") int quotaRemaining) {
    this.isUnlimited = isUnlimited;
    this.quota = quota;
    this.quotaRemaining = quotaRemaining;
  }

  public boolean isUnlimited() {
    return isUnlimited;
  }

  public int getQuota() {
    return quota;
  }

  public int getQuotaRemaining() {
    return quotaRemaining;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    PaperParcelSecondHandSellingBenefit.writeToParcel(this, dest, flags);
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Type code 2 identifies this subclass among the loyalty benefits; 0 and 1 are taken by the
   * unknown and free shipping kinds.
   */
  @Override public int getType() {
    return 2;
  }
}
