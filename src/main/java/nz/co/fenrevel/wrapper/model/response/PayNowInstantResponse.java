package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The outcome of buying and paying for a listing at once.
 */
@Instrumented
public class PayNowInstantResponse extends PayNowResponse {

    public PayNowInstantResponse() {
    }
}
