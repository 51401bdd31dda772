package nz.co.fenrevel.wrapper.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.model.Transaction;

/**
 * A page of the member's account ledger: its transactions, as the ledger screen lists them.
 */
@Instrumented
public class BalanceLedgerResponse {

    int totalCount;
    @JsonProperty("List")
    List<Transaction> transactions;

    public BalanceLedgerResponse() {
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }
}
