/*
 * Integer ids of three layout resources, each passed to a LayoutInflater to build a fragment's
 * view tree.
 */
package nz.co.fenrevel.propertyhome;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
    public static final int fragment_property_home_page = 2131558959;

    public static final int fragment_property_landing = 2131558960;

    public static final int fragment_saved_search = 2131558965;

}
