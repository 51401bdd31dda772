/*
 * Shows the work-preference section of a profile details screen as a view holder whose view is a
 * ComposeView. Each update asks the injected use case to build location, category and salary text
 * from the profile's work preference, and builds a work-type string from four flags. It then sets
 * Compose content that collects the use case's state flows and draws the next-role and
 * work-preference cells. Edit taps go to the listener. Injection runs in init, so the fields are
 * set before any update.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.dagger.getProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.legacy.data.RightToWork
import nz.co.fenrevel.jobs.profile.legacy.data.usecases.ProfileWorkPreferenceUseCase
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.preference.JobsProfileNextRoleCell
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.preference.JobsProfileWorkPreferenceCell
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.data.NoticePeriod
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

class ProfileWorkPreferenceViewHolder(
    private val fragment: Fragment,
    private val composeView: ComposeView,
    private val listener: EditWorkPreferencesListener
) : BaseProfileDetailsViewHolder(composeView) {

    /**
     * Set by the fragment's profile details component in init; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var profileWorkPreferenceUseCase: ProfileWorkPreferenceUseCase

    @Inject
    lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    /**
     * Cleared rather than disposed in onRecycled, so the same container can take new subscriptions
     * after reuse.
     */
    private val disposables = CompositeDisposable()

    init {
        // Must run before updateViewHolder touches either injected field; the base constructor
        // runs first, then property initializers and this block in order.
        fragment.getProfileDetailsComponent().inject(this)
    }

    override fun onRecycled() {
        disposables.clear()
    }

    override fun updateViewHolder(profile: JobProfile) {
        // May be null; every read below uses a safe call, so a null preference passes nulls to the
        // use case, an empty title list to the cell and leaves workTypes empty.
        val workPreference = profile.workPreference

        // Trigger the use case to publish the display texts into its state flows
        profileWorkPreferenceUseCase.getLocationDisplayFromPreferenceList(workPreference?.locations, fragment.resources.getString(R.string.district_region_separator), fragment.resources.getString(R.string.locations_separator))
        profileWorkPreferenceUseCase.getCategoryDisplay(workPreference?.industries)
        profileWorkPreferenceUseCase.getSalaryDisplay(workPreference?.payType, workPreference?.payAmount, fragment.resources.getString(R.string.yearly_format_string), fragment.resources.getString(R.string.hourly_format_string))

        // Order of the checks fixes display order: with fullTime and contract true, joinToString
        // gives the full-time text, then ", ", then the contract text; with no flag set it gives
        // an empty string.
        val workTypes = mutableListOf<String>()
        if (workPreference?.fullTime == true) {
            workTypes.add(fragment.resources.getString(R.string.type_full_time))
        }
        if (workPreference?.partTime == true) {
            workTypes.add(fragment.resources.getString(R.string.type_part_time))
        }
        if (workPreference?.permanent == true) {
            workTypes.add(fragment.resources.getString(R.string.type_permanent))
        }
        if (workPreference?.contract == true) {
            workTypes.add(fragment.resources.getString(R.string.type_contract_temp))
        }

        // Replaces the whole composition on each update; the lambdas capture this call's
        // workPreference and workTypes, while location, category and salary come from the flows.
        composeView.setContent {
            TangramTheme {
                TGSurface {
                    // Collection runs only while the lifecycle is at least STARTED; each new flow
                    // value recomposes the cells without another updateViewHolder call.
                    val location by profileWorkPreferenceUseCase.locationState.collectAsStateWithLifecycle()
                    val category by profileWorkPreferenceUseCase.categoryState.collectAsStateWithLifecycle()
                    val salary by profileWorkPreferenceUseCase.salaryState.collectAsStateWithLifecycle()

                    Column(
                        modifier = Modifier.background(colorResource(R.color.profile_background)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        JobsProfileNextRoleCell(
                            nextRoleTitles = workPreference?.nextRoleTitles.orEmpty(),
                            openToAnything = workPreference?.openToAnything,
                            rightToWork = RightToWork.fromBackEnd(workPreference?.rightToWork),
                            location = location,
                            industry = category,
                            editNextRole = { listener.onEditNextRolePreferences() }
                        )

                        TGDivider()

                        JobsProfileWorkPreferenceCell(
                            minimumPay = salary,
                            workType = workTypes.joinToString(),
                            period = NoticePeriod.fromWeeksNotice(workPreference?.weeksNotice),
                            editWorkPreference = { listener.onEditWorkPreferences() }
                        )
                        
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Creates a fresh ComposeView from the parent's context; the view is not added to parent
         * here.
         */
        fun newInstance(
            fragment: Fragment,
            parent: ViewGroup,
            listener: EditWorkPreferencesListener
        ): ProfileWorkPreferenceViewHolder {
            return ProfileWorkPreferenceViewHolder(
                fragment,
                ComposeView(parent.context),
                listener
            )
        }
    }

    /**
     * Each callback fires from the edit action of the matching cell: next-role edits from the
     * first cell, work-preference edits from the second.
     */
    interface EditWorkPreferencesListener {
        fun onEditNextRolePreferences()
        fun onEditWorkPreferences()
    }
}
