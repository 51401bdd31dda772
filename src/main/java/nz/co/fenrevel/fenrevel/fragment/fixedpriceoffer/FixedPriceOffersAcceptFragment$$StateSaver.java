/*
 * Copies the fragment's four @State fields into a Bundle and back, each under its field name, so
 * quantity, shipping choice and the progress-dialog flag survive recreation. save writes through
 * the shared InjectionHelper, and restore reads the same keys and casts the shipping option back
 * to ListingShippingOption.
 */
package nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

import nz.co.fenrevel.wrapper.model.ListingShippingOption;

@Instrumented
public class FixedPriceOffersAcceptFragment$$StateSaver<T extends FixedPriceOffersAcceptFragment> extends Injector.Object<T> {
  /**
   * No entries are put into this map here; it is handed to the helper along with this class's
   * name.
   */
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer.FixedPriceOffersAcceptFragment$$StateSaver", BUNDLERS);

  @Override
  public void save(T inst, Bundle state) {
    HELPER.putInt(state, "currentQuantity", inst.currentQuantity);
    HELPER.putBoolean(state, "pleaseWaitDialogVisible", inst.pleaseWaitDialogVisible);
    HELPER.putParcelable(state, "selectedShippingOption", inst.selectedShippingOption);
    HELPER.putBoolean(state, "singleShippingOption", inst.singleShippingOption);
  }

  @Override
  public void restore(T inst, Bundle state) {
    // Keys must match those written in save; renaming one in only one method breaks restoring that
    // field.
    inst.currentQuantity = HELPER.getInt(state, "currentQuantity");
    inst.pleaseWaitDialogVisible = HELPER.getBoolean(state, "pleaseWaitDialogVisible");
    inst.selectedShippingOption = (ListingShippingOption) HELPER.getParcelable(state, "selectedShippingOption");
    inst.singleShippingOption = HELPER.getBoolean(state, "singleShippingOption");
  }
}
