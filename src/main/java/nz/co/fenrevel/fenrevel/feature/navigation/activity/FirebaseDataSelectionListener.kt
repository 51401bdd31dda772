/*
 * Handles a debug spinner choice of remote config environment. The chosen item is compared with
 * the environment captured at construction, and a null item or a match is logged and ignored.
 * Otherwise the ordinal goes to the activity.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.activity

import android.util.Log
import nz.co.fenrevel.feature.debug.ui.SpinnerData
import nz.co.fenrevel.common.debug.drawer.EnumAdapter
import nz.co.fenrevel.fenrevel.config.firebase.FirebaseEnvironment

/**
 * Selection listener that changes the firebase environment, restarting the app when it changed
 */
class FirebaseDataSelectionListener(
    val environmentAdapter: EnumAdapter<FirebaseEnvironment>,
    val currentEnvironment: FirebaseEnvironment,
    val activity: BottomNavigationActivity
) :
    SpinnerData.SelectionChangeListener {
    override fun onSelectionChanged(position: Int) {
        val newEnvironment = environmentAdapter.getItem(position)
        if (newEnvironment == null || newEnvironment == currentEnvironment) {
            activity.logger.log(
                Log.DEBUG,
                "debug_view",
                "Ignoring re-selection of remote config environment %s",
                newEnvironment
            )
        } else {
            val changed = activity.setRemoteConfigEnvironmentOrdinal(newEnvironment.ordinal)
            // The app restarts only when the activity reports that the environment actually
            // changed.
            if (changed) {
                activity.restartApp()
            }
        }
    }
}
