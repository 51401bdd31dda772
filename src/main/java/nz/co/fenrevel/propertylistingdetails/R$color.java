/*
 * Declares five int identifiers for colour resources; each value names a resource that is resolved
 * at runtime and is not itself a packed ARGB colour.
 */
package nz.co.fenrevel.propertylistingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$color {
    public static final int floating_action_button = 2131099935;
    public static final int flood_plains = 2131099936;
    public static final int flood_prone_areas = 2131099937;
    public static final int overflow_paths = 2131101099;
    public static final int toolBarColour = 2131101345;
}
