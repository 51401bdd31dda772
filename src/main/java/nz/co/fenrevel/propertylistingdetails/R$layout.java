/*
 * Declares two layout resource identifiers that are passed to an inflater to build view
 * hierarchies at runtime.
 */
package nz.co.fenrevel.propertylistingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
    public static final int fragment_contact_bottom_sheet = 2131558901;
    public static final int fragment_property_enquiry = 2131558957;
}
