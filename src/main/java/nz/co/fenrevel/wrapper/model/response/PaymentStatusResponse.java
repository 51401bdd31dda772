package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.FundSource;

/**
 * The member's Ping balance, cards and accounts, and delivery addresses.
 */
@Instrumented
public class PaymentStatusResponse extends GenericResponse {

    double balance;
    List<FundSource> fundSources;
    List<FundSource> creditCards;
    List<DeliveryAddress> deliveryAddresses;
    DeliveryAddress savedAddress;

    public PaymentStatusResponse() {
    }

    public double getBalance() {
        return balance;
    }

    public List<FundSource> getFundSources() {
        return fundSources;
    }

    public List<FundSource> getCreditCards() {
        return creditCards;
    }

    public List<DeliveryAddress> getDeliveryAddresses() {
        return deliveryAddresses;
    }

    public DeliveryAddress getSavedAddress() {
        return savedAddress;
    }
}
