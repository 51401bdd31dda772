/*
 * Item props for the offline placeholder in the Discover feed; its id is OFFLINE's value, "8".
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewProps

@Instrumented
class OfflineContentViewProps : ViewProps {
    override val itemId: String = DiscoverType.OFFLINE.intValue.toString()
}
