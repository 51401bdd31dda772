/*
 * Shows a profile's work experiences as a Compose cell inside a list view holder. Its dependencies
 * are injected from the fragment's component when the holder is built, so they are ready before
 * the first bind. On each bind, it passes the experiences to the use case, then sets Compose
 * content that collects the use case's location state and gives it to the cell. Add clicks go
 * straight to the listener, and edit clicks go to the listener and are also logged for analytics.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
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
import nz.co.fenrevel.jobs.profile.analytics.ProfileGenericClickAction
import nz.co.fenrevel.jobs.profile.dagger.getProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.data.NewToTheWorkForce
import nz.co.fenrevel.jobs.profile.data.usecases.ProfileExperienceUseCase
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.feature.details.compose.experience.JobsProfileExperienceCell
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

class ProfileExperiencesViewHolder(
    private val fragment: Fragment,
    private val composeView: ComposeView,
    private val listener: OnUpdateExperienceClickListener
) : BaseProfileDetailsViewHolder(composeView) {
    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    @Inject
    internal lateinit var profileExperienceUseCase: ProfileExperienceUseCase

    private val disposables = CompositeDisposable()

    init {
        // This must run before updateViewHolder, because reading the lateinit fields before
        // injection throws UninitializedPropertyAccessException.
        fragment.getProfileDetailsComponent().inject(this)
    }

    override fun onRecycled() = disposables.clear()

    override fun updateViewHolder(profile: JobProfile) {
        // This is called before setContent. The composable reads locations only from uiState, so
        // the cell shows no locations until that state emits.
        profileExperienceUseCase.getLocationMapFromExperienceList(
            profile.workExperiences.orEmpty(),
            fragment.resources.getString(R.string.district_region_separator)
        )
        composeView.setContent {
            TangramTheme {
                TGSurface {
                    // Collection starts with an empty map and runs only while the lifecycle is at
                    // least STARTED.
                    val uiState by profileExperienceUseCase.uiState.collectAsStateWithLifecycle(initialValue = mapOf())
                    Column(
                        modifier = Modifier.background(colorResource(id = R.color.profile_background)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The new-to-workforce state comes from both the backend flag and whether
                        // any experiences exist.
                        JobsProfileExperienceCell(
                            isNewToTheWorkforce = NewToTheWorkForce.mapFromBackendBoolean(
                                backendBoolean = profile.attributes.isNewToWorkforce,
                                hasWorkExperiences = !profile.workExperiences.isNullOrEmpty()
                            ),
                            workExperiences = profile.workExperiences.orEmpty(),
                            locationsCache = uiState,
                            onAddExperienceClick = remember(listener) { listener::onAddExperienceClick },
                            onEditExperienceClick = remember(this@ProfileExperiencesViewHolder) {
                                {
                                    // Experiences without an id are ignored, so they trigger
                                    // neither navigation nor an analytics event.
                                    it.workExperienceId?.let { experienceId ->
                                        listener.onEditExperienceClick(experienceId.toInt())
                                        analyticsLogger.sendButtonClickEvent("profile", "profile-edit-experience", ProfileGenericClickAction)
                                    }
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
     * The host implements this to handle add and edit clicks from the experience cell.
     */
    interface OnUpdateExperienceClickListener {
        fun onAddExperienceClick(hideIsNewToTheWorkForce: Boolean)
        fun onEditExperienceClick(experienceId: Int)
    }

    companion object {
        /**
         * The ComposeView is created with the parent's context but is not added to the parent
         * here.
         */
        fun newInstance(
            fragment: Fragment,
            parent: ViewGroup,
            listener: OnUpdateExperienceClickListener
        ) = ProfileExperiencesViewHolder(fragment, ComposeView(parent.context), listener)
    }
}
