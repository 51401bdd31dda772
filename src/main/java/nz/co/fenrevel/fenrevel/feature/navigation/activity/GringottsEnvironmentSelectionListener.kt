/*
 * Applies a debug spinner choice of gringotts environment directly to the activity's shared
 * gringottsConfig, without restarting.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.activity

import android.util.Log
import nz.co.fenrevel.feature.debug.ui.SpinnerData
import nz.co.fenrevel.common.debug.drawer.EnumAdapter
import nz.co.fenrevel.fenrevel.feature.gringotts.domain.GringottsConfig

/**
 * Selection listener that changes the gringotts environment
 */
class GringottsEnvironmentSelectionListener(
    private val gringottsEnvironmentAdapter: EnumAdapter<GringottsConfig.Environment>,
    private val activity: BottomNavigationActivity
) :
    SpinnerData.SelectionChangeListener {
    override fun onSelectionChanged(position: Int) {
        val newEnvironment = gringottsEnvironmentAdapter.getItem(position)

        // Compares against the live config value rather than a captured one, so re-selecting the
        // environment in effect is logged and ignored. A null item is ignored the same way.
        if (newEnvironment == null || newEnvironment == activity.gringottsConfig.environment) {
            activity.logger.log(
                Log.DEBUG,
                "debug_view",
                "Ignoring re-selection of gringotts environment %s",
                newEnvironment
            )
        } else {
            activity.gringottsConfig.environment = newEnvironment
        }
    }
}
