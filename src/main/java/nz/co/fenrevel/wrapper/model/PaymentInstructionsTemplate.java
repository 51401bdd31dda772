package nz.co.fenrevel.wrapper.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The payment instructions a seller sends buyers.
 */
@Instrumented
public class PaymentInstructionsTemplate {

    String template;

    public PaymentInstructionsTemplate() {
    }

    public String getTemplate() {
        return template;
    }
}
