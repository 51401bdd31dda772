/*
 * Shows a job profile's work preferences as a Compose card inside a list view holder. Each bind
 * hands location, category and salary data to the injected use case and builds the job type labels
 * itself. It then sets Compose content that reads location, category and salary from the use
 * case's state streams, not from those calls' return values. Taps on either edit action are passed
 * to the listener. Dependencies are injected in init through the fragment's component.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.getProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.data.RightToWork
import nz.co.fenrevel.jobs.profile.data.usecases.ProfileWorkPreferenceUseCase
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.feature.details.compose.preference.JobsProfileNextRoleCell
import nz.co.fenrevel.jobs.profile.feature.details.compose.preference.JobsProfileWorkPreferenceCell
import nz.co.fenrevel.jobs.profile.feature.update.preference.data.NoticePeriod
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.WorkPreference
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

internal class ProfileWorkPreferenceViewHolder(
    private val fragment: Fragment,
    private val composeView: ComposeView,
    private val listener: EditWorkPreferencesListener,
) : BaseProfileDetailsViewHolder(composeView) {
    private val disposables = CompositeDisposable()

    /**
     * Separate callbacks for the next-role cell and the work-preference cell, so the host can open
     * a different editor for each.
     */
    interface EditWorkPreferencesListener {
        fun onEditWorkPreferences()

        fun onEditNextRolePreferences()
    }

    @Inject
    lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    @Inject
    internal lateinit var profileWorkPreferenceUseCase: ProfileWorkPreferenceUseCase

    /**
     * Injection runs in init, so both lateinit fields are set before updateViewHolder reads them;
     * reading them before injection would throw UninitializedPropertyAccessException.
     */
    init {
        fragment.getProfileDetailsComponent().inject(this)
    }

    /**
     * Any subscriptions held in disposables are dropped when the holder is recycled, so they do
     * not outlive the bound profile.
     */
    override fun onRecycled() {
        disposables.clear()
    }

    override fun updateViewHolder(profile: JobProfile) {
        val resources = fragment.resources
        val workPreference = profile.workPreference
        // The results of these three calls are not kept here; the text shown comes from
        // getLocationState, getCategoryState and getSalaryState, collected in the content below.
        profileWorkPreferenceUseCase.getLocationDisplayFromPreferenceList(
            workPreference?.locations,
            resources.getString(R.string.district_region_separator),
            resources.getString(R.string.locations_separator),
        )
        profileWorkPreferenceUseCase.getCategoryDisplay(workPreference?.industries)
        // Both the yearly and the hourly format strings are passed; the use case receives payType
        // alongside them.
        profileWorkPreferenceUseCase.getSalaryDisplay(
            workPreference?.payType,
            workPreference?.payAmount,
            resources.getString(R.string.yearly_format_string),
            resources.getString(R.string.hourly_format_string),
        )
        // Labels are added in this fixed order, so fullTime and contract both true gives
        // [full-time label, contract label], shown as "A, B" by joinToString's default ", "
        // separator. A null workPreference or no true flags leaves the list empty, and the cell
        // gets an empty string.
        val typeList = mutableListOf<String>()
        if (workPreference?.fullTime == true) {
            typeList.add(resources.getString(R.string.type_full_time))
        }
        if (workPreference?.partTime == true) {
            typeList.add(resources.getString(R.string.type_part_time))
        }
        if (workPreference?.permanent == true) {
            typeList.add(resources.getString(R.string.type_permanent))
        }
        if (workPreference?.contract == true) {
            typeList.add(resources.getString(R.string.type_contract_temp))
        }
        // setContent replaces any earlier composition, so rebinding to another profile redraws
        // with the newly captured workPreference and typeList.
        composeView.setContent {
            TangramTheme {
                TGSurface {
                    // collectAsStateWithLifecycle collects only while the lifecycle is at least
                    // STARTED, and each new value recomposes the cells that read it.
                    val locationState = profileWorkPreferenceUseCase.getLocationState().collectAsStateWithLifecycle()
                    val categoryState = profileWorkPreferenceUseCase.getCategoryState().collectAsStateWithLifecycle()
                    val salaryState = profileWorkPreferenceUseCase.getSalaryState().collectAsStateWithLifecycle()

                    Column(
                        modifier = Modifier
                            .background(color = colorResource(id = R.color.profile_background)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // With a null workPreference the cell gets an empty roles list, a null
                        // openToAnything, and RightToWork.fromBackEnd is passed null.
                        JobsProfileNextRoleCell(
                            roles = workPreference?.nextRoleTitles ?: listOf(),
                            openToAnything = workPreference?.openToAnything,
                            rightToWork = RightToWork.fromBackEnd(workPreference?.rightToWork),
                            location = locationState.value,
                            category = categoryState.value,
                            onEditPreferences = { listener.onEditNextRolePreferences() },
                        )
                        TGDivider()
                        JobsProfileWorkPreferenceCell(
                            salary = salaryState.value,
                            type = typeList.joinToString(),
                            noticePeriod = NoticePeriod.fromWeeksNotice(workPreference?.weeksNotice),
                            onEditDetails = { listener.onEditWorkPreferences() },
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Creates a new ComposeView from the parent's context; the view is not added to parent
         * here.
         */
        fun newInstance(
            fragment: Fragment,
            parent: ViewGroup,
            listener: EditWorkPreferencesListener,
        ): ProfileWorkPreferenceViewHolder {
            val view = ComposeView(parent.context)
            return ProfileWorkPreferenceViewHolder(fragment, view, listener)
        }
    }
}
