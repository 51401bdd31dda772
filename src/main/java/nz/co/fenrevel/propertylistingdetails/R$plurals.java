/*
 * Declares identifiers for plural string resources, whose text Android picks by quantity using
 * each locale's plural rules.
 */
package nz.co.fenrevel.propertylistingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$plurals {
    public static final int see_all_property_details = 2131886159;
    public static final int view_count = 2131886173;
}
