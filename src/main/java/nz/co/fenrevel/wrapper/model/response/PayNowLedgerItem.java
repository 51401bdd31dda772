/*
 * Holds one ledger entry as package-private fields that have getters only. The class sets nothing
 * itself, so its values come from code in this package or by reflection.
 */
package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.Date;

/**
 * One entry of the member's Ping ledger.
 */
@Instrumented
public class PayNowLedgerItem {

    String type;
    String description;
    /**
     * Amounts are primitive doubles that default to 0.0, so an absent credit cannot be told apart
     * from a zero one.
     */
    double credit;
    double debit;
    double fee;
    double balance;
    Date date;
    String listingId;
    String purchaseId;

    public PayNowLedgerItem() {
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public double getCredit() {
        return credit;
    }

    public double getDebit() {
        return debit;
    }

    public double getFee() {
        return fee;
    }

    public double getBalance() {
        return balance;
    }

    public Date getDate() {
        return date;
    }

    public String getListingId() {
        return listingId;
    }

    public String getPurchaseId() {
        return purchaseId;
    }
}
