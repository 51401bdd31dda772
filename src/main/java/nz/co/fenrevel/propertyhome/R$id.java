/*
 * Integer ids for two views, one navigation action and the navigation graph of the property home
 * screen. These ids are passed to view lookups and navigation calls.
 */
package nz.co.fenrevel.propertyhome;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
    public static final int action_home_to_savedSearch = 2131361887;

    public static final int composeView = 2131362533;

    public static final int coordinatorLayout = 2131362632;

    public static final int property_home_navigation_graph = 2131364471;

}
