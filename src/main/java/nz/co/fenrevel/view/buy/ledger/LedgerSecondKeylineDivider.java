/*
 * Stateless ledger row that carries no data beyond its view type, 3.
 */
package nz.co.fenrevel.view.buy.ledger;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class LedgerSecondKeylineDivider implements LedgerDataModel {

  @Override
  public int getItemViewType() {
    return 3;
  }
}
