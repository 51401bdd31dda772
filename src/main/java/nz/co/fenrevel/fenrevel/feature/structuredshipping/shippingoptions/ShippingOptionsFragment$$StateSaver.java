/*
 * Copies ShippingOptionsFragment's four restorable fields into a Bundle and back, each under its
 * field name as the key. save and restore must keep keys and types in step. cartId, memberId and
 * selectedPosition are stored as ints, and previousShippingOption is stored as a Parcelable that
 * restore casts back to ListingShippingOption.
 */
package nz.co.fenrevel.fenrevel.feature.structuredshipping.shippingoptions;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

import nz.co.fenrevel.wrapper.model.ListingShippingOption;

@Instrumented
public class ShippingOptionsFragment$$StateSaver<T extends ShippingOptionsFragment> extends Injector.Object<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS =  new HashMap<String, Bundler<?>>();

  /**
   * The bundler map stays empty, so every field goes through the helper's plain int and Parcelable
   * methods.
   */
  private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.feature.structuredshipping.shippingoptions.ShippingOptionsFragment$$StateSaver", BUNDLERS);

  @Override
  public void save(T target, Bundle state) {
    HELPER.putInt(state, "cartId", target.cartId);
    HELPER.putInt(state, "memberId", target.memberId);
    HELPER.putParcelable(state, "previousShippingOption", target.previousShippingOption);
    HELPER.putInt(state, "selectedPosition", target.selectedPosition);
  }

  @Override
  public void restore(T target, Bundle state) {
    target.cartId = HELPER.getInt(state, "cartId");
    target.memberId = HELPER.getInt(state, "memberId");
    target.previousShippingOption = (ListingShippingOption) HELPER.getParcelable(state, "previousShippingOption");
    target.selectedPosition = HELPER.getInt(state, "selectedPosition");
  }
}
