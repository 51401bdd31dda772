/*
 * Serializes PaymentSuccessDetails to an Android Parcel. writeToParcel writes the listing,
 * purchase id, description and success flag in that order. CREATOR reads them back in the same
 * order and rebuilds the object through its four-argument constructor, so any change to the fields
 * must be made on both paths.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.Listing;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelPaymentSuccessDetails {

  /**
   * One shared adapter handles the nested Listing on both the read and the write path, passing it
   * through the Listing's own Parcelable handling.
   */
  static final TypeAdapter<Listing> LISTING_PARCELABLE_ADAPTER = new ParcelableAdapter(null);

  static final @NonNull Parcelable.Creator<PaymentSuccessDetails> CREATOR = new Parcelable.Creator<PaymentSuccessDetails>() {
    @Override
    public PaymentSuccessDetails createFromParcel(Parcel in) {
      nz.co.fenrevel.wrapper.model.Listing listing__;
      listing__ = LISTING_PARCELABLE_ADAPTER.readFromParcel(in);
      java.lang.String purchaseId__;
      purchaseId__ = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      java.lang.String description__;
      description__ = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      boolean success__;
      // The flag travels as an int: writeToParcel stores 1 for true and 0 for false, and on read
      // any value other than 1 becomes false.
      success__ = in.readInt() == 1;
      return new PaymentSuccessDetails(listing__, purchaseId__, description__, success__);
    }

    @Override
    public PaymentSuccessDetails[] newArray(int size) {
      return new PaymentSuccessDetails[size];
    }
  };

  static void writeToParcel(@NonNull PaymentSuccessDetails value, @NonNull Parcel dest, int flags) {
    LISTING_PARCELABLE_ADAPTER.writeToParcel(value.getListing(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPurchaseId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    dest.writeInt(value.isSuccess() ? 1 : 0);
  }
}
