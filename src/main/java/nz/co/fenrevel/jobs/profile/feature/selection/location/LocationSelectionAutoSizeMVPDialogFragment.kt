/*
 * Shows a location picker dialog and returns the picked item to the caller through the fragment
 * result API. The companion's show registers a listener under a private key and then shows the
 * dialog. When an item is picked, onItemSelected posts a bundle under that key, and the listener
 * unpacks it and calls OnLocationSelectedListener. The presenter and logger must be set through
 * inject before the view is created.
 */
package nz.co.fenrevel.jobs.profile.feature.selection.location

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.BaseJobsProfileComponent
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.feature.selection.MultiLevelSelectionAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.selection.model.MultiLevelItem

/**
 *  A [MultiLevelSelectionAutoSizeMVPDialogFragment] for selecting a profile location
 */
class LocationSelectionAutoSizeMVPDialogFragment : MultiLevelSelectionAutoSizeMVPDialogFragment<LocationSelectionPresenter>() {

    /**
     * Read in onViewCreated; if it has not been assigned by then, the read throws.
     */
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    @StringRes
    override fun getTitleStringRes(): Int {
        return R.string.title_location
    }

    interface OnLocationSelectedListener {
        fun onLocationSelected(item: MultiLevelItem)
    }
    internal lateinit var presenter: LocationSelectionPresenter

    override fun getPresenter() = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved state exists only on recreation, so the open-screen event is sent once per real
        // opening, not again after rotation or restore.
        if (savedInstanceState == null) {
            analyticsLogger.sendOpenScreenEvent("profilePickLocation")
        }
    }

    override fun onItemSelected(multiLevelItem: MultiLevelItem) {
        // The key must match the one registered in show, or the listener never fires.
        setFragmentResult(LOCATION_SELECTOR_KEY, bundleOf(OUT_LOCATION_SELECTOR_VALUE to multiLevelItem))
    }

    override fun inject(component: BaseJobsProfileComponent?) {
        component?.inject(this)
    }

    companion object {

        private const val LOCATION_SELECTOR_KEY = "locationSelector"
        private const val OUT_LOCATION_SELECTOR_VALUE = "locationSelectorBundle"

        fun show(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            tag: String,
            listener: OnLocationSelectedListener
        ) {
            val fragment = newInstance()
            // This is registered before the dialog is shown so that a posted result has a
            // receiver. A second registration of the same key on the same manager replaces the
            // first. Delivery waits until lifecycleOwner is at least started.
            fragmentManager.setFragmentResultListener(
                LOCATION_SELECTOR_KEY,
                lifecycleOwner
            ) { _, bundle ->
                val item = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The typed getParcelable exists only from API 33; older versions use the
                    // deprecated untyped call below.
                    bundle.getParcelable(OUT_LOCATION_SELECTOR_VALUE, MultiLevelItem::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<MultiLevelItem>(OUT_LOCATION_SELECTOR_VALUE)
                }
                // An absent value gives null, and the listener is then not called.
                item?.let { listener.onLocationSelected(it) }
            }
            fragment.show(fragmentManager, tag)
        }

        private fun newInstance(): LocationSelectionAutoSizeMVPDialogFragment {
            return LocationSelectionAutoSizeMVPDialogFragment()
        }
    }
}
