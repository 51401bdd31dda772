/*
 * Date header row of view type 1. It stores the date string exactly as given, with no parsing or
 * formatting.
 */
package nz.co.fenrevel.view.buy.ledger;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class LedgerHeader implements LedgerDataModel {

  private final String date;

  public LedgerHeader(@NonNull String date) {
    this.date = date;
  }

  @NonNull
  public String getDate() {
    return date;
  }

  @Override
  public int getItemViewType() {
    return 1;
  }
}
