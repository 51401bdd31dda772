/*
 * Opens the location picker and the month/year date pickers for a work-experience entry and passes
 * each picked value on to a WorkExperienceUpdater. The location dialog calls back
 * onLocationSelected. Both date dialogs call back the same onDateSet, so each is shown with its
 * own tag, and the tag that comes back decides whether the value becomes the start or the end
 * date. Every dialog is shown on the fragmentManager with the given lifecycleOwner, and this
 * handler is registered as the listener.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.experience

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.jobs.profile.legacy.model.MultiLevelItem
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.location.LocationSelectionAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.update.DatePickerDialogFragment

@Instrumented
class UpdateExperiencePreferenceChildHandler(
    private val context: Context,
    private val updater: WorkExperienceUpdater,
    private val lifecycleOwner: LifecycleOwner,
    private val fragmentManager: FragmentManager,
    private val parentFragmentManager: FragmentManager
) : LocationSelectionAutoSizeMVPDialogFragment.OnLocationSelectedListener,
    DatePickerDialogFragment.OnDateSetListener {
    /**
     * The tags name the dialogs in the fragment manager. The two date tags are also matched in
     * onDateSet, so changing one means changing both places.
     */
    companion object {
        private const val SELECT_LOCATION_FRAGMENT_TAG = "selectLocationExperienceFragment"
        private const val SELECT_START_DATE_TAG = "selectStartDate"
        private const val SELECT_END_DATE_TAG = "selectEndDate"
    }

    fun showLocationPicker() {
        // Show the location picker. We will then get the callback via onLocationSelected()
        LocationSelectionAutoSizeMVPDialogFragment.show(
            fragmentManager,
            lifecycleOwner,
            tag = SELECT_LOCATION_FRAGMENT_TAG,
            this
        )
    }

    fun showStartDateDialog(
        startDateMonth: Int?,
        startDateYear: Int?
    ) {
        DatePickerDialogFragment.show(fragmentManager, lifecycleOwner, tag = SELECT_START_DATE_TAG, this,
            month = startDateMonth, year = startDateYear)
    }

    fun showEndDateDialog(
        endDateMonth: Int?,
        endDateYear: Int?
    ) {
        DatePickerDialogFragment.show(fragmentManager, lifecycleOwner, tag = SELECT_END_DATE_TAG, this,
            month = endDateMonth, year = endDateYear)
    }

    override fun onLocationSelected(item: MultiLevelItem) {
        updater.addLocation(item)
    }

    override fun onDateSet(
        tag: String,
        monthOfYear: Int,
        year: Int,
        currentYear: Int,
        maximumYear: Int?
    ) {
        // A tag that matches neither date constant falls through and changes nothing. The month
        // and year are passed on as received, with no range check here.
        when (tag) {
            SELECT_START_DATE_TAG -> {
                updater.addDateStart(monthOfYear, year)
            }
            SELECT_END_DATE_TAG -> {
                updater.addDateEnd(monthOfYear, year)
            }
        }
    }

    /**
     * The owner of the form implements this to store the picked location and the start and end
     * dates.
     */
    @Instrumented
    interface WorkExperienceUpdater {
        fun addLocation(location: MultiLevelItem)
        fun addDateStart(month: Int, year: Int)
        fun addDateEnd(month: Int, year: Int)
    }
}
