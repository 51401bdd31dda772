/*
 * Wraps an account balance as a ledger row of view type 0. The amount is formatted into a display
 * string once, in the constructor.
 */
package nz.co.fenrevel.view.buy.ledger;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.util.CurrencyFormatter;

@Instrumented
public class LedgerBalance implements LedgerDataModel {

  private final String balance;

  public LedgerBalance(double amount) {
    // Only the formatted string is kept, so the raw amount cannot be recovered from this row.
    this.balance =
        CurrencyFormatter.format(amount, true, CurrencyFormatter.DisplayCents.ALWAYS, false);
  }

  @NonNull
  public String getBalance() {
    return balance;
  }

  @Override
  public int getItemViewType() {
    return 0;
  }
}
