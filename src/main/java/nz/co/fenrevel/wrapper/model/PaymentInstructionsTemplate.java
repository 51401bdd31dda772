/*
 * Pairs an instruction text with a flag named copySeller. Both are set together through the
 * two-argument constructor and are only read afterwards. The class is not Parcelable.
 */
package nz.co.fenrevel.wrapper.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The payment instructions a seller sends buyers.
 */
@Instrumented
public class PaymentInstructionsTemplate {

    String template;

    boolean copySeller;

    public PaymentInstructionsTemplate() {
    }

    public PaymentInstructionsTemplate(String template, boolean copySeller) {
        this.template = template;
        this.copySeller = copySeller;
    }

    public String getTemplate() {
        return template;
    }

    public boolean getCopySeller() {
        return copySeller;
    }
}
