/*
 * Flattens a DeferredPaymentResponseDetails into an Android Parcel and rebuilds it. writeToParcel
 * writes the deferred payment token and then the checkout URL through the shared string adapter.
 * CREATOR.createFromParcel reads the same two strings back in that order, then calls the
 * two-argument constructor.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelDeferredPaymentResponseDetails {

  static final @NonNull Parcelable.Creator<DeferredPaymentResponseDetails> CREATOR = new Parcelable.Creator<DeferredPaymentResponseDetails>() {
    @Override
    public DeferredPaymentResponseDetails createFromParcel(Parcel in) {
      java.lang.String deferredPaymentToken__;
      // The reads must follow the write order in writeToParcel, because the parcel keeps no field
      // names; swapping them would put the URL into the token field without any error.
      deferredPaymentToken__ = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      java.lang.String checkoutUrl__;
      checkoutUrl__ = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      return new DeferredPaymentResponseDetails(deferredPaymentToken__, checkoutUrl__);
    }

    @Override
    public DeferredPaymentResponseDetails[] newArray(int size) {
      return new DeferredPaymentResponseDetails[size];
    }
  };

  static void writeToParcel(@NonNull DeferredPaymentResponseDetails value, @NonNull Parcel dest,
      int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeferredPaymentToken(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCheckoutUrl(), dest, flags);
  }
}
