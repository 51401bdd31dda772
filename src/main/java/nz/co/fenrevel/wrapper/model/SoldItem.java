package nz.co.fenrevel.wrapper.model;

import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;

/**
 * One item the member sold: the purchase it belongs to, how many were sold, the sale total and
 * the taxes included, and the payment once one is recorded.
 */
@Instrumented
public class SoldItem {

    String purchaseId;
    String title;
    int quantitySold;
    double totalSalePrice;
    List<TaxInfo> taxesIncluded;
    PaymentDetails paymentDetails;

    public SoldItem() {
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getTitle() {
        return title;
    }

    public int getQuantitySold() {
        return quantitySold;
    }

    public double getTotalSalePrice() {
        return totalSalePrice;
    }

    public List<TaxInfo> getTaxesIncluded() {
        return taxesIncluded;
    }

    public PaymentDetails getPaymentDetails() {
        return paymentDetails;
    }
}
