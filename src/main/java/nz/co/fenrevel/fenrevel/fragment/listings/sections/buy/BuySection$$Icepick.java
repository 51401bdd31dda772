/*
 * Saves the two Icepick @State flags of a BuySection into a Bundle and restores them. Keys are
 * namespaced by the helper's class-name prefix. Parent state is written before these flags and
 * restored after them.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.buy;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class BuySection$$Icepick<T extends BuySection> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("nz.co.fenrevel.fenrevel.fragment.listings.sections.buy.BuySection$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved Bundle, both flags keep the values already on the target.
    if (state == null) return;
    target.isClosed = H.getBoolean(state, "isClosed");
    target.isSamePerson = H.getBoolean(state, "isSamePerson");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "isClosed", target.isClosed);
    H.putBoolean(state, "isSamePerson", target.isSamePerson);
  }
}
