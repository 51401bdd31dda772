/*
 * Copies the shipping date and address fragment's saved fields into a Bundle and back, on top of
 * what the base fragment's saver stores. save writes each field under a key equal to the field's
 * name, and restore reads the same keys back, casting each non-primitive value to its field's
 * type. The two methods must stay paired key for key and type for type, or a restored field comes
 * back null, false or as the wrong class.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.HashMap;

import nz.co.fenrevel.presenter.shipping.ShippingOptionType;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment$$StateSaver;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.response.QuotesStatusResponse;

@Instrumented
public class ShippingDateAddressFragment$$StateSaver<T extends ShippingDateAddressFragment> extends BaseFragment$$StateSaver<T> {
  /**
   * Map of per-field custom bundlers handed to the helper; nothing in this class adds an entry.
   */
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  /**
   * Shared helper, keyed by this saver's class name, that performs every typed put and get below.
   */
  private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.shipping.ShippingDateAddressFragment$$StateSaver", BUNDLERS);

  @Override
  public void save(T target, Bundle state) {
    // The base class's fields are saved into the same Bundle first, so the keys below must not
    // clash with the ones it writes.
    super.save(target, state);
    HELPER.putString(state, "bookingName", target.bookingName);
    // DeliveryAddress goes in as a Parcelable, so the restore side must read it with getParcelable
    // and cast it back.
    HELPER.putParcelable(state, "deliveryAddress", target.deliveryAddress);
    HELPER.putBoolean(state, "deliveryAddressAdded", target.deliveryAddressAdded);
    HELPER.putBoolean(state, "deliveryAddressUpdated", target.deliveryAddressUpdated);
    HELPER.putBoolean(state, "isDeliveryAddressError", target.isDeliveryAddressError);
    HELPER.putBoolean(state, "isSellerAvailable", target.isSellerAvailable);
    HELPER.putBoolean(state, "movedToPage", target.movedToPage);
    HELPER.putString(state, "phoneNumber", target.phoneNumber);
    HELPER.putParcelable(state, "pickupAddress", target.pickupAddress);
    HELPER.putBoolean(state, "pickupAddressUpdated", target.pickupAddressUpdated);
    // The Date is stored as a Serializable, and restore casts it back to Date.
    HELPER.putSerializable(state, "pickupDate", target.pickupDate);
    HELPER.putBoolean(state, "pickupDateUpdated", target.pickupDateUpdated);
    HELPER.putString(state, "pickupInstructions", target.pickupInstructions);
    HELPER.putParcelable(state, "quotesStatusResponse", target.quotesStatusResponse);
    // The ShippingOptionType value is stored as a Serializable, mirrored by the cast in restore.
    HELPER.putSerializable(state, "shippingOptionType", target.shippingOptionType);
  }

  @Override
  public void restore(T target, Bundle state) {
    // The base fields are restored before this class's fields, in the same order as save.
    super.restore(target, state);
    target.bookingName = HELPER.getString(state, "bookingName");
    // Each cast must match the type written in save, for example a Parcelable stored under
    // "deliveryAddress" comes back as DeliveryAddress.
    target.deliveryAddress = (DeliveryAddress) HELPER.getParcelable(state, "deliveryAddress");
    target.deliveryAddressAdded = HELPER.getBoolean(state, "deliveryAddressAdded");
    target.deliveryAddressUpdated = HELPER.getBoolean(state, "deliveryAddressUpdated");
    target.isDeliveryAddressError = HELPER.getBoolean(state, "isDeliveryAddressError");
    target.isSellerAvailable = HELPER.getBoolean(state, "isSellerAvailable");
    target.movedToPage = HELPER.getBoolean(state, "movedToPage");
    target.phoneNumber = HELPER.getString(state, "phoneNumber");
    target.pickupAddress = (DeliveryAddress) HELPER.getParcelable(state, "pickupAddress");
    target.pickupAddressUpdated = HELPER.getBoolean(state, "pickupAddressUpdated");
    target.pickupDate = (Date) HELPER.getSerializable(state, "pickupDate");
    target.pickupDateUpdated = HELPER.getBoolean(state, "pickupDateUpdated");
    target.pickupInstructions = HELPER.getString(state, "pickupInstructions");
    target.quotesStatusResponse = (QuotesStatusResponse) HELPER.getParcelable(state, "quotesStatusResponse");
    target.shippingOptionType = (ShippingOptionType) HELPER.getSerializable(state, "shippingOptionType");
  }
}
