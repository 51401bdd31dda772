/*
 * Saves and restores three PingPaymentFragment fields in a Bundle, under keys equal to the field
 * names. In both save and restore, the BaseFragment part is handled first by super.
 */
package nz.co.fenrevel.fenrevel.feature.ping.payment;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

import nz.co.fenrevel.fenrevel.fragment.BaseFragment$$StateSaver;

@Instrumented
public class PingPaymentFragment$$StateSaver<T extends PingPaymentFragment> extends BaseFragment$$StateSaver<T> {
  /**
   * Nothing is put in this map here; the three fields go through the helper's boolean and string
   * accessors.
   */
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final InjectionHelper HELPER =
    new InjectionHelper("nz.co.fenrevel.fenrevel.feature.ping.payment.PingPaymentFragment$$StateSaver", BUNDLERS);

  @Override
  public void save(T target, Bundle state) {
    // Super runs first, so parent and child state share the one bundle.
    super.save(target, state);
    HELPER.putBoolean(state, "confirmationDialogVisible", target.confirmationDialogVisible);
    HELPER.putBoolean(state, "displayDefaultConfirmationDialog", target.displayDefaultConfirmationDialog);
    HELPER.putString(state, "password", target.password);
  }

  @Override
  public void restore(T target, Bundle state) {
    // Keys must match those in save exactly, or the saved value is not the one read back.
    super.restore(target, state);
    target.confirmationDialogVisible = HELPER.getBoolean(state, "confirmationDialogVisible");
    target.displayDefaultConfirmationDialog = HELPER.getBoolean(state, "displayDefaultConfirmationDialog");
    target.password = HELPER.getString(state, "password");
  }
}
