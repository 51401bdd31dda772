package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A pay-later checkout: its token and the page that completes it.
 */
@Instrumented
public class DeferredPaymentResponse extends GenericResponse {

    String token;
    String checkoutUrl;

    public DeferredPaymentResponse() {
    }

    public String getToken() {
        return token;
    }

    public String getCheckoutUrl() {
        return checkoutUrl;
    }
}
