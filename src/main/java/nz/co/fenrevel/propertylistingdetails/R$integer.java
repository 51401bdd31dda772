/*
 * Declares identifiers for integer resources; 2131427441 is a key to look up, not the comment
 * length limit itself.
 */
package nz.co.fenrevel.propertylistingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$integer {
    public static final int map_zoom_level_city = 2131427395;
    public static final int property_enquiry_form_comment_max_length = 2131427441;
}
