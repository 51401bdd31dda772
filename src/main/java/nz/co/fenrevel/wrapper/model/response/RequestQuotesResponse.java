package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.model.Quote;

/**
 * Courier quotes for shipping a sale, and the member's account balance to pay with.
 */
@Instrumented
public class RequestQuotesResponse extends GenericResponse {

    List<Quote> quotes;
    double accountBalance;
    int statusCode;

    public RequestQuotesResponse() {
    }

    public List<Quote> getQuotes() {
        return quotes;
    }

    public double getAccountBalance() {
        return accountBalance;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
