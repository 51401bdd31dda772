/*
 * Saves and restores the fragment's fieldMap through a saved-instance Bundle under the key
 * "fieldMap", using the android-state InjectionHelper. Both save and restore call the BaseFragment
 * saver first, so the parent's state is written and read before this field.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

import nz.co.fenrevel.fenrevel.fragment.BaseFragment$$StateSaver;

/**
 * State saver for {@link ShippingPackageTypeFragment}.
 */
@Instrumented
public class ShippingPackageTypeFragment$$StateSaver<T extends nz.co.fenrevel.fenrevel.fragment.shipping.ShippingPackageTypeFragment> extends nz.co.fenrevel.fenrevel.fragment.BaseFragment$$StateSaver<T> {
  /**
   * No bundlers are added here, so the helper has no custom bundlers for this class's fields.
   */
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.shipping.ShippingPackageTypeFragment$$StateSaver", BUNDLERS);

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putSerializable(state, "fieldMap", target.fieldMap);
  }

  @Override
  public void restore(T target, Bundle state) {
    super.restore(target, state);
    // The key must match the one written in save, and the cast back to the typed map is unchecked.
    target.fieldMap = (java.util.HashMap<nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate.CalculatorOptionType, nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate.CalculatorOptionItem>) HELPER.getSerializable(state, "fieldMap");
  }
}
