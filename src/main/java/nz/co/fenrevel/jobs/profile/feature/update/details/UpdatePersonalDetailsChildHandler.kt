/*
 * Links the personal details flow to a location picker dialog. showLocationPicker opens the dialog
 * with this handler as its listener. The chosen item then comes back through onLocationSelected,
 * which hands it to updater.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import nz.co.fenrevel.jobs.profile.feature.selection.location.LocationSelectionAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.selection.model.MultiLevelItem

class UpdatePersonalDetailsChildHandler(
    private val context: Context,
    private val updater: PersonalDetailsUpdater,
    private val lifecycleOwner: LifecycleOwner,
    private val fragmentManager: FragmentManager,
    private val parentFragmentManager: FragmentManager
) : LocationSelectionAutoSizeMVPDialogFragment.OnLocationSelectedListener {

    interface PersonalDetailsUpdater {
        fun addLocation(location: MultiLevelItem)
    }


    fun showLocationPicker() {
        // Shown on fragmentManager under the tag "selectLocationDetailsFragment", with
        // lifecycleOwner and this handler passed along.
        LocationSelectionAutoSizeMVPDialogFragment.show(fragmentManager, lifecycleOwner, "selectLocationDetailsFragment", this)
    }

    override fun onLocationSelected(item: MultiLevelItem) {
        // Forwards the item unchanged; this handler keeps no copy of it.
        updater.addLocation(item)
    }

    companion object

}
