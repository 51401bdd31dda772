/*
 * Writes the @State fields of AddBankAccountFragment into a Bundle and reads them back, after the
 * base fragment's saver has handled its own state first. Each field is stored under a key equal to
 * its name. Save and restore must use the same keys and types, or the restored values come back as
 * defaults. The account response travels as a Parcelable and is cast back to
 * PingAccountBaseResponse on restore.
 */
package nz.co.fenrevel.fenrevel.fragment.buy.addbankaccount;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

import nz.co.fenrevel.fenrevel.fragment.BaseFragment$$StateSaver;
import nz.co.fenrevel.wrapper.model.response.PingAccountBaseResponse;

@Instrumented
public class AddBankAccountFragment$$StateSaver<T extends AddBankAccountFragment> extends BaseFragment$$StateSaver<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  /**
   * The helper is built with this class's name and the BUNDLERS map, and no custom bundlers are
   * registered in this file.
   */
  private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.buy.addbankaccount.AddBankAccountFragment$$StateSaver", BUNDLERS);

  public AddBankAccountFragment$$StateSaver() {
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    T t = target;
    HELPER.putString(state, "accountHolder", t.accountHolder);
    HELPER.putString(state, "accountNumber", t.accountNumber);
    HELPER.putString(state, "bankLogo", t.bankLogo);
    HELPER.putBoolean(state, "isPreexistingAccount", t.isPreexistingAccount);
    HELPER.putParcelable(state, "pingAccountBaseResponse", t.pingAccountBaseResponse);
  }

  @Override
  public void restore(T target, Bundle state) {
    super.restore(target, state);
    T t = target;
    t.accountHolder = HELPER.getString(state, "accountHolder");
    t.accountNumber = HELPER.getString(state, "accountNumber");
    t.bankLogo = HELPER.getString(state, "bankLogo");
    t.isPreexistingAccount = HELPER.getBoolean(state, "isPreexistingAccount");
    t.pingAccountBaseResponse = (PingAccountBaseResponse) HELPER.getParcelable(state, "pingAccountBaseResponse");
  }
}
