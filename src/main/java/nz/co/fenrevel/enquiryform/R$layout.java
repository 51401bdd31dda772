/*
 * Holds one int layout id constant, fragment_enquiry_form, for code to reference.
 */
package nz.co.fenrevel.enquiryform;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
    public static final int fragment_enquiry_form=0x7f0d0201;
}
