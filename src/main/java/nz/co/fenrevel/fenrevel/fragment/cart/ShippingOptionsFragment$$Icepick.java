/*
 * Copies the shipping fragment's four saved-state fields into a Bundle on save and back onto the
 * fragment on restore. It does this through an Injector.Helper built from a class-name key prefix
 * and the shared BUNDLERS map, which nothing here fills.
 */
package nz.co.fenrevel.fenrevel.fragment.cart;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import nz.co.fenrevel.wrapper.model.ListingShippingOption;

public class ShippingOptionsFragment$$Icepick<T extends ShippingOptionsFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("nz.co.fenrevel.fenrevel.fragment.cart.ShippingOptionsFragment$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, as on first creation, so the fields keep their
    // declared defaults of -1 and null.
    if (state == null) return;
    target.cartId = H.getInt(state, "cartId");
    target.memberId = H.getInt(state, "memberId");
    target.selectedPosition = H.getInt(state, "selectedPosition");
    target.previousShippingOption = (ListingShippingOption) H.getParcelable(state, "previousShippingOption");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "cartId", target.cartId);
    H.putInt(state, "memberId", target.memberId);
    H.putInt(state, "selectedPosition", target.selectedPosition);
    H.putParcelable(state, "previousShippingOption", target.previousShippingOption);
  }
}
