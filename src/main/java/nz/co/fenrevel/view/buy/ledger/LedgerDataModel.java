/*
 * Serializable ledger row; implementations here return fixed, distinct view types 0 to 4.
 */
package nz.co.fenrevel.view.buy.ledger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.Serializable;

@Instrumented
public interface LedgerDataModel extends Serializable {

  int getItemViewType();
}
