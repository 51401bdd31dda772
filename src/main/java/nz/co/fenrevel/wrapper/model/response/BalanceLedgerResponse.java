package nz.co.fenrevel.wrapper.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;

/**
 * A page of the member's account ledger.
 */
@Instrumented
public class BalanceLedgerResponse {

    int totalCount;
    @JsonProperty("List")
    List<PayNowLedgerItem> list;

    public BalanceLedgerResponse() {
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<PayNowLedgerItem> getList() {
        return list;
    }
}
