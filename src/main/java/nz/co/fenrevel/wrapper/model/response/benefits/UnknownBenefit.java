/*
 * Stands for a loyalty benefit that carries no fields of its own and reports type code 0. Like the
 * other benefit classes, it passes parcel writing and rebuilding to its PaperParcel counterpart.
 */
package nz.co.fenrevel.wrapper.model.response.benefits;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.LoyaltyBenefit;

@Instrumented
public class UnknownBenefit extends LoyaltyBenefit {

  public static final Parcelable.Creator<UnknownBenefit> CREATOR = PaperParcelUnknownBenefit.CREATOR;

  @Override public void writeToParcel(Parcel dest, int flags) {
    PaperParcelUnknownBenefit.writeToParcel(this, dest, flags);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public int getType() {
    return 0;
  }
}
