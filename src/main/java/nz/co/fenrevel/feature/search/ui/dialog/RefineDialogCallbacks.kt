package nz.co.fenrevel.feature.search.ui.dialog

import androidx.fragment.app.FragmentActivity
import nz.co.fenrevel.search.info.api.parameter.Parameter

/**
 * What the refine dialog offers the refine cells it hosts: the activity they open their sheets
 * and coroutines from, and a way to rerun the search once a cell has changed its parameter.
 */
interface RefineDialogCallbacks {

    /** The hosting activity, or null while the dialog is not attached. */
    val fragmentActivity: FragmentActivity?

    /** Reruns the search; true rebuilds the filter rows even when no dependent value was cleared. */
    fun updateSearchResults(overrideDependentRegionCheck: Boolean)

    /**
     * Reruns the search after [parameter] changed from [oldValue], so a failed load of its
     * options can put the old value back.
     */
    fun updateSearchResults(overrideDependentRegionCheck: Boolean, parameter: Parameter?, oldValue: String?)
}
