/*
 * Saves ListingFeesFragment's totalFeesAmount into a Bundle and restores it, using Icepick's
 * Injector helper with keys prefixed by this class name. Saving runs the superclass first, while
 * restoring reads the field before delegating to it.
 */
package nz.co.fenrevel.fenrevel.fragment.sell;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;


public class ListingFeesFragment$$Icepick<T extends ListingFeesFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("nz.co.fenrevel.fenrevel.fragment.sell.ListingFeesFragment$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null bundle, as on first creation, leaves the field at its current value.
    if (state == null) { return; }
    target.totalFeesAmount = H.getDouble(state, "totalFeesAmount");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putDouble(state, "totalFeesAmount", target.totalFeesAmount);
  }
}
