/*
 * Copies LedgerFragment's four @State fields into a Bundle and back, after BaseFragment's saver
 * has handled the inherited fields. save and restore go through one shared InjectionHelper under
 * the same keys, so any key written in save must be read back with the same name and type in
 * restore.
 */
package nz.co.fenrevel.fenrevel.fragment.buy;

import android.os.Bundle;

import androidx.annotation.Keep;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

import nz.co.fenrevel.fenrevel.fragment.BaseFragment$$StateSaver;

/**
 * Fragment state saver injector for easy store and restore the State variables.
 */
@Keep
@Instrumented
public class LedgerFragment$$StateSaver<T extends LedgerFragment> extends BaseFragment$$StateSaver<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.buy.LedgerFragment$$StateSaver", BUNDLERS);

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putBoolean(state, "canGoBack", target.canGoBack);
    HELPER.putBoolean(state, "disablePaging", target.disablePaging);
    HELPER.putInt(state, "pagesLoaded", target.pagesLoaded);
    HELPER.putParcelableArrayList(state, "transactions", target.transactions);
  }

  @Override
  public void restore(T target, Bundle state) {
    super.restore(target, state);
    target.canGoBack = HELPER.getBoolean(state, "canGoBack");
    target.disablePaging = HELPER.getBoolean(state, "disablePaging");
    target.pagesLoaded = HELPER.getInt(state, "pagesLoaded");
    // Brings back the transaction list that LedgerFragment.onViewCreated re-appends as rows when
    // savedInstanceState is non-null.
    target.transactions = HELPER.getParcelableArrayList(state, "transactions");
  }
}
