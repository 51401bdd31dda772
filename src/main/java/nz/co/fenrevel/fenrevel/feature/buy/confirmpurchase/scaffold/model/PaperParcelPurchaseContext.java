/*
 * Serializes PurchaseContext to an Android Parcel; the context bundles a PurchaseState enum with
 * three nested parcelable objects. Each field has its own static adapter, shared by CREATOR and
 * writeToParcel. Both paths walk the fields in the same order: state, payment request, payment
 * success details, then deferred payment response details. A field that is added or moved must be
 * changed in both places, or every later read will land on the wrong data.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.request.PaymentRequest;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;

@Instrumented
final class PaperParcelPurchaseContext {

  /**
   * This adapter moves the PurchaseState value to and from the parcel; it is built from the enum
   * class so that reads can look the constant up again.
   */
  static final TypeAdapter<PurchaseState> PURCHASE_STATE_ENUM_ADAPTER = new EnumAdapter(PurchaseState.class);

  static final TypeAdapter<PaymentRequest> PAYMENT_REQUEST_PARCELABLE_ADAPTER = new ParcelableAdapter(null);

  static final TypeAdapter<PaymentSuccessDetails> PAYMENT_SUCCESS_DETAILS_PARCELABLE_ADAPTER = new ParcelableAdapter(null);

  static final TypeAdapter<DeferredPaymentResponseDetails> DEFERRED_PAYMENT_RESPONSE_DETAILS_PARCELABLE_ADAPTER = new ParcelableAdapter(null);

  static final @NonNull Parcelable.Creator<PurchaseContext> CREATOR = new Parcelable.Creator<PurchaseContext>() {
    @Override
    public PurchaseContext createFromParcel(Parcel in) {
      PurchaseState state__;
      state__ = PURCHASE_STATE_ENUM_ADAPTER.readFromParcel(in);
      PaymentRequest paymentRequest__;
      paymentRequest__ = PAYMENT_REQUEST_PARCELABLE_ADAPTER.readFromParcel(in);
      PaymentSuccessDetails paymentSuccessDetails__;
      paymentSuccessDetails__ = PAYMENT_SUCCESS_DETAILS_PARCELABLE_ADAPTER.readFromParcel(in);
      DeferredPaymentResponseDetails deferredPaymentResponseDetails__;
      deferredPaymentResponseDetails__ = DEFERRED_PAYMENT_RESPONSE_DETAILS_PARCELABLE_ADAPTER.readFromParcel(in);
      // All four values are read before the constructor runs, because each read moves the parcel
      // position forward and the order must match writeToParcel.
      return new PurchaseContext(state__, paymentRequest__, paymentSuccessDetails__, deferredPaymentResponseDetails__);
    }

    @Override
    public PurchaseContext[] newArray(int size) {
      return new PurchaseContext[size];
    }
  };

  static void writeToParcel(@NonNull PurchaseContext value, @NonNull Parcel dest, int flags) {
    PURCHASE_STATE_ENUM_ADAPTER.writeToParcel(value.getState(), dest, flags);
    PAYMENT_REQUEST_PARCELABLE_ADAPTER.writeToParcel(value.getPaymentRequest(), dest, flags);
    PAYMENT_SUCCESS_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getPaymentSuccessDetails(), dest, flags);
    DEFERRED_PAYMENT_RESPONSE_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getDeferredPaymentResponseDetails(), dest, flags);
  }
}
