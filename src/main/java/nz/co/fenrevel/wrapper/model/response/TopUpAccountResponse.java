package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The outcome of topping up the member's account, with the new balance.
 */
@Instrumented
public class TopUpAccountResponse extends GenericResponse {

    double newAccountBalance;

    public TopUpAccountResponse() {
    }

    public double getNewAccountBalance() {
        return newAccountBalance;
    }
}
