/*
 * Saves and restores the two tag strings of a PaymentOptionsFragment in a Bundle so the dialog can
 * still find its listener fragment after recreation; the superclass's entries are written before
 * these and restored after them.
 */
package nz.co.fenrevel.fenrevel.fragment.sell;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PaymentOptionsFragment$$Icepick<T extends PaymentOptionsFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("nz.co.fenrevel.fenrevel.fragment.sell.PaymentOptionsFragment$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null state leaves both tags as they already are.
    if (state == null) return;
    target.fragmentTag = H.getString(state, "fragmentTag");
    target.listenerTag = H.getString(state, "listenerTag");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "fragmentTag", target.fragmentTag);
    H.putString(state, "listenerTag", target.listenerTag);
  }
}
