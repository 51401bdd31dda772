/*
 * Opens a location picker dialog and passes the location the user picks to a
 * PersonalDetailsUpdater. showLocationPicker registers this handler with the dialog as its
 * listener, so picks come back through onLocationSelected.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.details

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import nz.co.fenrevel.feature.jobs.profile.legacy.model.MultiLevelItem
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.location.LocationSelectionAutoSizeMVPDialogFragment

class UpdatePersonalDetailsChildHandler(
    private val context: Context,
    private val updater: PersonalDetailsUpdater,
    private val lifecycleOwner: LifecycleOwner,
    private val fragmentManager: FragmentManager,
    private val parentFragmentManager: FragmentManager
) : LocationSelectionAutoSizeMVPDialogFragment.OnLocationSelectedListener {

    override fun onLocationSelected(item: MultiLevelItem) {
        // Each picked item is forwarded unchanged, and the handler keeps no state of its own.
        updater.addLocation(item)
    }

    fun showLocationPicker() {
        // The dialog is shown on fragmentManager, not parentFragmentManager, with the fixed string
        // below.
        LocationSelectionAutoSizeMVPDialogFragment.show(
            fragmentManager, lifecycleOwner,
            LOCATION_DETAILS_LOCATION_SELECTION_FRAGMENT,
            this
        )
    }

    /**
     * Receives every location picked through this handler.
     */
    interface PersonalDetailsUpdater {
        fun addLocation(item: MultiLevelItem)
    }

    companion object {
        private const val LOCATION_DETAILS_LOCATION_SELECTION_FRAGMENT = "selectLocationDetailsFragment"
    }
}
