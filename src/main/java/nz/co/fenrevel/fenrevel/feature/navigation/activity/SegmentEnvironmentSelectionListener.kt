/*
 * Handles a debug spinner choosing a Segment and Braze environment. When the choice differs from
 * the activity's current config, it stores the choice, sets the remote-config environment ordinal
 * to match, and restarts the app. A repeated choice is only logged.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.activity

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.debug.ui.SpinnerData
import nz.co.fenrevel.common.debug.drawer.EnumAdapter
import nz.co.fenrevel.fenrevel.analytics.segment.SegmentAndBrazeConfig.SegmentAndBrazeEnvironment
import nz.co.fenrevel.fenrevel.config.firebase.FirebaseEnvironment

@Instrumented
internal class SegmentEnvironmentSelectionListener(
    private val segmentEnvironmentAdapter: EnumAdapter<SegmentAndBrazeEnvironment>,
    private val activity: BottomNavigationActivity
) : SpinnerData.SelectionChangeListener {
    override fun onSelectionChanged(position: Int) {
        val selectedSegmentEnvironment: SegmentAndBrazeEnvironment? =
            segmentEnvironmentAdapter.getItem(position)
        if (selectedSegmentEnvironment != activity.segmentAndBrazeConfig.environment) {
            activity.segmentAndBrazeConfig.environment = selectedSegmentEnvironment!!
            // Sandbox pairs with the staging remote config; every other environment uses production
            if (selectedSegmentEnvironment == SegmentAndBrazeEnvironment.SANDBOX) {
                // The ordinal is passed rather than the enum, so reordering the
                // FirebaseEnvironment constants changes which environment this value selects.
                activity.setRemoteConfigEnvironmentOrdinal(
                    FirebaseEnvironment.STAGING.ordinal
                )
            } else {
                activity.setRemoteConfigEnvironmentOrdinal(
                    FirebaseEnvironment.PRODUCTION.ordinal
                )
            }
            // The restart comes last, after both the Segment environment and the remote-config
            // ordinal have been updated.
            activity.restartApp()
        } else {
            // Debug level with the "debug_view" tag; the selected environment fills the %s.
            activity.logger.log(Log.DEBUG, "debug_view", "Ignoring re-selection of Segment environment %s", selectedSegmentEnvironment)
        }
    }
}
