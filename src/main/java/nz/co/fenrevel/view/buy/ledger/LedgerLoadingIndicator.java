/*
 * Stateless ledger row whose only content is its view type, 4.
 */
package nz.co.fenrevel.view.buy.ledger;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class LedgerLoadingIndicator implements LedgerDataModel {

  @Override
  public int getItemViewType() {
    return 4;
  }
}
