/*
 * Shows a profile's work experiences in a Compose view that is bound by a profile-details view
 * holder. When the holder is built it takes its use case and analytics logger from the fragment's
 * component. Each call to updateViewHolder first passes the experiences to the use case and then
 * sets new Compose content. That content collects the use case's uiState as a location map and
 * passes it, with the experiences, to the experience cell. Add and edit taps go to the host
 * listener, and edits are also logged to analytics.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder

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
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileGenericClickAction
import nz.co.fenrevel.jobs.profile.legacy.dagger.getProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.legacy.data.NewToTheWorkForce
import nz.co.fenrevel.jobs.profile.legacy.data.usecases.ProfileExperienceUseCase
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.experience.JobsProfileExperienceCell
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
class ProfileExperiencesViewHolder(
    private val fragment: Fragment,
    private val composeView: ComposeView,
    private val listener: OnUpdateExperienceClickListener
) : BaseProfileDetailsViewHolder(composeView) {

    @Inject internal lateinit var profileExperienceUseCase: ProfileExperienceUseCase
    @Inject internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    private val disposables = CompositeDisposable()

    /**
     * Injection runs here, so the lateinit fields are set before any call to updateViewHolder;
     * reading them any earlier throws UninitializedPropertyAccessException.
     */
    init {
        fragment.getProfileDetailsComponent().inject(this)
    }

    override fun onRecycled() {
        disposables.clear()
    }

    override fun updateViewHolder(profile: JobProfile) {
        // A null experience list becomes an empty one, and the separator string from resources is
        // passed along with it.
        profileExperienceUseCase.getLocationMapFromExperienceList(
            profile.workExperiences.orEmpty(),
            fragment.resources.getString(R.string.district_region_separator)
        )

        // Each rebind replaces the previous composition, so the lambdas below always capture the
        // profile from the latest bind.
        composeView.setContent {
            TangramTheme {
                TGSurface {
                    // The map starts empty until uiState emits, and collection pauses while the
                    // lifecycle is below STARTED.
                    val locationMap =
                        profileExperienceUseCase.uiState.collectAsStateWithLifecycle(
                            initialValue = emptyMap()
                        )
                    Column(
                        Modifier
                            .background(colorResource(id = R.color.profile_background))
                    ) {
                        // The new-to-workforce state combines the backend flag with whether any
                        // experiences exist.
                        JobsProfileExperienceCell(
                            Modifier,
                            NewToTheWorkForce.mapFromBackendBoolean(
                                profile.attributes.isNewToWorkforce,
                                !profile.workExperiences.isNullOrEmpty()
                            ),
                            profile.workExperiences.orEmpty(),
                            locationMap = locationMap.value,
                            { hideIsNewToTheWorkforce ->
                                listener.onAddExperienceClick(hideIsNewToTheWorkforce)
                            },
                            { experience ->
                                experience.workExperienceId?.toInt()?.let {
                                    // If an experience's workExperienceId is null, the tap does
                                    // nothing: neither the listener nor analytics is called.
                                    listener.onEditExperienceClick(it)
                                    // The analytics event is sent only after the listener has
                                    // handled the edit.
                                    analyticsLogger.sendButtonClickEvent(
                                        "profile",
                                        "profile-edit-experience",
                                        ProfileGenericClickAction
                                    )
                                }
                            }
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
            }
        }
    }

    /**
     * The host implements this to open the add or edit flow; the add callback receives the hide
     * flag from the cell.
     */
    interface OnUpdateExperienceClickListener {
        fun onAddExperienceClick(hideIsNewToTheWorkForce: Boolean)

        fun onEditExperienceClick(experienceId: Int)
    }

    companion object {
        fun newInstance(
            fragment: Fragment,
            parent: ViewGroup,
            listener: OnUpdateExperienceClickListener
        ): ProfileExperiencesViewHolder {

            // The ComposeView is created from the parent's context but is not added to the parent
            // here.
            return ProfileExperiencesViewHolder(
                fragment,
                ComposeView(parent.context),
                listener
            )
        }
    }
}
