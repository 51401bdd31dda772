/*
 * Callbacks for LedgerItem rows: a plain click, and a menu choice whose result reports whether it
 * was handled.
 */
package nz.co.fenrevel.view.buy.ledger;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface LedgerElement {
  void onCartItemClick(@NonNull LedgerItem item);
  boolean isMenuItemClickHandled(@NonNull MenuItem item, @NonNull LedgerItem ledgerItem);
}
