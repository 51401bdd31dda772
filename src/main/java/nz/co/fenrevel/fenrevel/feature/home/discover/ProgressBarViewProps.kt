/*
 * Item props for the Discover loading row; its id is PROGRESS_BAR's value, "-1".
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewProps

@Instrumented
class ProgressBarViewProps : ViewProps {
    override val itemId: String = DiscoverType.PROGRESS_BAR.intValue.toString()
}
