/*
 * Saves and restores the confirmation fragment's @State fields through a Bundle, calling the
 * payment fragment's saver first so that inherited state travels in the same Bundle. save writes
 * each field under a key that matches its field name. restore reads the same keys back and casts
 * the Parcelable and Serializable values to the field types. The two methods must stay in step:
 * any @State field added to the fragment needs a put in save and a get in restore, using the same
 * key and the same kind of value.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.HashMap;

import nz.co.fenrevel.fenrevel.feature.ping.payment.PingPaymentFragment$$StateSaver;
import nz.co.fenrevel.wrapper.model.AcceptedQuote;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.ParcelDimensions;
import nz.co.fenrevel.wrapper.model.response.QuotesStatusResponse;

@Instrumented
public class ShippingBookingConfirmationFragment$$StateSaver<T extends ShippingBookingConfirmationFragment> extends PingPaymentFragment$$StateSaver<T> {
  /**
   * Map of custom bundlers handed to the helper; nothing in this class adds entries to it.
   */
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();

  /**
   * One helper is shared by every save and restore call, built once from this class's name and the
   * bundler map.
   */
  private static final InjectionHelper HELPER =
    new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.shipping.ShippingBookingConfirmationFragment$$StateSaver", BUNDLERS);

  @Override
  public void save(T target, Bundle state) {
    // Inherited payment state is written first, into the same Bundle as the fields below.
    super.save((T) target, state);
    HELPER.putParcelable(state, "acceptedQuote", target.acceptedQuote);
    HELPER.putString(state, "bookingName", target.bookingName);
    HELPER.putString(state, "companyEmail", target.companyEmail);
    HELPER.putString(state, "companyName", target.companyName);
    HELPER.putString(state, "companyPhone", target.companyPhone);
    HELPER.putParcelable(state, "deliveryAddress", target.deliveryAddress);
    // Primitives are stored by value. The two Date fields go through putSerializable, and the
    // quote, address, dimension and response models go through putParcelable.
    HELPER.putBoolean(state, "isLoading", target.isLoading);
    HELPER.putSerializable(state, "maximumPickupTime", target.maximumPickupTime);
    HELPER.putDouble(state, "memberBalance", target.memberBalance);
    HELPER.putSerializable(state, "minimumPickupTime", target.minimumPickupTime);
    HELPER.putDouble(state, "minimumTopUp", target.minimumTopUp);
    HELPER.putString(state, "packagingDisplayText", target.packagingDisplayText);
    HELPER.putParcelable(state, "parcelDimensions", target.parcelDimensions);
    HELPER.putParcelable(state, "pickupAddress", target.pickupAddress);
    HELPER.putString(state, "pickupInstructions", target.pickupInstructions);
    HELPER.putString(state, "pickupPhone", target.pickupPhone);
    HELPER.putParcelable(state, "quotesStatusResponse", target.quotesStatusResponse);
  }

  @Override
  public void restore(T target, Bundle state) {
    // Inherited state is restored before these fields, matching the order used in save.
    super.restore((T) target, state);
    // Each cast must match the kind of value written under that key in save. pickupAddress and
    // deliveryAddress share the DeliveryAddress type and are kept apart only by their keys.
    target.acceptedQuote = (AcceptedQuote) HELPER.getParcelable(state, "acceptedQuote");
    target.bookingName = HELPER.getString(state, "bookingName");
    target.companyEmail = HELPER.getString(state, "companyEmail");
    target.companyName = HELPER.getString(state, "companyName");
    target.companyPhone = HELPER.getString(state, "companyPhone");
    target.deliveryAddress = (DeliveryAddress) HELPER.getParcelable(state, "deliveryAddress");
    target.isLoading = HELPER.getBoolean(state, "isLoading");
    target.maximumPickupTime = (Date) HELPER.getSerializable(state, "maximumPickupTime");
    target.memberBalance = HELPER.getDouble(state, "memberBalance");
    target.minimumPickupTime = (Date) HELPER.getSerializable(state, "minimumPickupTime");
    target.minimumTopUp = HELPER.getDouble(state, "minimumTopUp");
    target.packagingDisplayText = HELPER.getString(state, "packagingDisplayText");
    target.parcelDimensions = (ParcelDimensions) HELPER.getParcelable(state, "parcelDimensions");
    target.pickupAddress = (DeliveryAddress) HELPER.getParcelable(state, "pickupAddress");
    target.pickupInstructions = HELPER.getString(state, "pickupInstructions");
    target.pickupPhone = HELPER.getString(state, "pickupPhone");
    target.quotesStatusResponse = (QuotesStatusResponse) HELPER.getParcelable(state, "quotesStatusResponse");
  }
}
