/*
 * Chooses what the profile home screen shows from the state of an asynchronous profile load: an
 * error with retry, a loading indicator, a login prompt, a create-profile prompt, or the full
 * profile content. The host builds the class once with data and callbacks, then calls it with the
 * scaffold padding. While composing, the class formats location and pay strings from resources. It
 * turns the general callbacks into per-profile lambdas bound to the loaded profile's id and
 * sections. A semi-transparent loading overlay covers the content while a document or action call
 * is in flight. A pending snackbar message is handed to a one-shot effect along with a callback
 * that clears it.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import java.io.File
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome.create.ProfileHomeCreate
import nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome.error.ProfileHomeError
import nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome.loading.ProfileHomeLoading
import nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome.login.ProfileHomeLogin
import nz.co.fenrevel.jobs.profile.feature.wizard.SnackBarMessage
import nz.co.fenrevel.wrapper.model.Certificate
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.Education
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileAttributes
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.co.fenrevel.wrapper.model.JobProfileVisibilitySettings
import nz.co.fenrevel.wrapper.model.JobSkill
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.co.fenrevel.wrapper.model.WorkPreference
import nz.co.fenrevel.wrapper.model.response.PayValue
import nz.norbenex.compose.theme.TangramTheme

/**
 * Holds every value and callback the screen needs, so the caller can pass one object where a
 * composable content lambda taking padding is expected. Most callbacks take the profile id as
 * their first argument, and they are only invoked from the success branch, where a non-null
 * profile is in hand.
 */
internal class JobProfileHomeScreenLambda(
    private val modifier: Modifier,
    private val snackBarMessage: SnackBarMessage?,
    private val profileAsync: Async<JobProfile>,
    private val nextRoleLocationList: List<Pair<String, String?>>?,
    private val payValue: PayValue?,
    private val locationDisplayMap: Map<Int, Pair<String, String?>>,
    private val promptedWizard: Boolean,
    private val launchZeeWizard: () -> Unit,
    private val loggedIn: Boolean,
    private val logIn: () -> Unit,
    private val register: () -> Unit,
    private val reloadProfile: () -> Unit,
    private val documentAsync: Async<Pair<File, Document>?>,
    private val actionAsync: Async<Boolean?>,
    private val isEditVersion: Boolean,
    private val detailLocationDisplay: String,
    private val industryDisplay: String,
    private val cvDocumentName: String,
    private val editPersonalDetails: (Int, JobProfileBasics?) -> Unit,
    private val onTierActionClick: (JobProfile) -> Unit,
    private val onTierExplanationClick: (Int) -> Unit,
    private val editSummary: (Int, JobProfileBasics?) -> Unit,
    private val editNextRole: (Int, WorkPreference?) -> Unit,
    private val editWorkPreference: (Int, WorkPreference?) -> Unit,
    private val addExperienceClick: (Int, JobProfileAttributes?, Boolean) -> Unit,
    private val editEducationClick: (Int, Education) -> Unit,
    private val editExperienceClick: (Int, WorkExperience, JobProfileAttributes?) -> Unit,
    private val onAddSkill: (Int, List<JobSkill>?) -> Unit,
    private val onRemoveSkill: (Int) -> Unit,
    private val onAddCV: () -> Unit,
    private val removeCV: (Int) -> Unit,
    private val onEditFile: (Int, Certificate) -> Unit,
    private val openFile: (Int, Int) -> Unit,
    private val updateVisibility: (JobProfileVisibilitySettings?) -> Unit,
    private val scope: CoroutineScope,
    private val clearSnack: () -> Unit,
    private val snackBarHostState: SnackbarHostState
) {

    // Recomposes from the constructor values alone and keeps no state of its own, so any change in
    // the async values has to come from a new instance built by the caller.
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The padding is applied after fillMaxSize, which keeps every branch inside the insets the
        // scaffold reports.
        Box(
            modifier = modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // The when expression covers Error, Loading, Success and Uninitialized; exactly one
            // branch renders for each state.
            when (profileAsync) {
                is Async.Error -> {
                    // Retrying calls reloadProfile, which is expected to move profileAsync back
                    // through Loading.
                    ProfileHomeError(
                        tryAgain = reloadProfile
                    )
                }
                is Async.Loading -> {
                    ProfileHomeLoading(
                        modifier = Modifier.background(TangramTheme.colors.TGBackgroundColor)
                    )
                }
                is Async.Success -> {
                    // A successful load may still carry a null profile, meaning no profile exists
                    // yet; the null case is handled further down.
                    val profile = profileAsync()

                    // Both separators are read from resources on each recomposition, so they
                    // follow the current locale.
                    val superRegionSeparator = stringResource(R.string.district_region_separator)
                    val locationsSeparator = stringResource(R.string.locations_separator)
                    // Each pair is a place and an optional region. For example, [("A","B"), ("C",
                    // null)] becomes A, region separator, B, locations separator, C. A null list
                    // gives a null display and an empty list gives an empty string.
                    val locationDisplay = nextRoleLocationList?.let {
                        it.joinToString(
                            separator = locationsSeparator,
                            transform = { pair ->
                                if (pair.second != null) {
                                    "${pair.first}${superRegionSeparator}${pair.second}"
                                } else {
                                    pair.first
                                }
                            }
                        )
                    }

                    // With a null profile or a null work preference this is null; it is computed
                    // before the null check and passed to getDisplayValue either way.
                    val payValuePay = profile?.workPreference?.payAmount
                    // The caller's payValue, the profile's pay amount and the yearly and hourly
                    // format strings are combined into the text passed to ProfileContent as
                    // payAmount.
                    val payAmount = getDisplayValue(
                        payValue,
                        payValuePay,
                        stringResource(id = R.string.yearly_format_string),
                        stringResource(id = R.string.hourly_format_string)
                    )


                    // The integer keys are kept and only the values are formatted, using the same
                    // place-and-region rule as above. An empty map stays empty.
                    val formattedLocationDisplay = locationDisplayMap.mapValues {
                        if (it.value.second != null) {
                            "${it.value.first}${superRegionSeparator}${it.value.second}"
                        } else {
                            it.value.first
                        }
                    }

                    // With no profile yet, the wizard is launched directly during composition
                    // whenever promptedWizard is false. The create prompt is still rendered so the
                    // user can open the wizard again.
                    if (profile == null) {
                        if (!promptedWizard) {
                            launchZeeWizard()
                        }
                        ProfileHomeCreate(launchWizard = launchZeeWizard)
                    } else {

                        // This inner Box lets the loading overlay below draw on top of the profile
                        // content.
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Each lambda reads profile.profileId and the relevant section at
                            // click time from the profile captured in this composition.
                            // removeSkill, addCV, removeCV and visibilityChanged are passed
                            // through unchanged.
                            ProfileContent(
                                profile = profile,
                                isEditVersion = isEditVersion,
                                detailLocationDisplay = detailLocationDisplay,
                                nextRoleLocationsDisplay = locationDisplay,
                                industryDisplay = industryDisplay,
                                payAmount = payAmount,
                                locationDisplayMap = formattedLocationDisplay,
                                documentDisplay = cvDocumentName,
                                editPersonalDetails = {
                                    editPersonalDetails(profile.profileId, profile.basics)
                                },
                                onTierActionClick = {
                                    onTierActionClick(profile)
                                },
                                onTierExplanationClick = {
                                    onTierExplanationClick(profile.profileId)
                                },
                                editSummary = {
                                    editSummary(profile.profileId, profile.basics)
                                },
                                editNextRole = {
                                    editNextRole(profile.profileId, profile.workPreference)
                                },
                                editWorkPreference = {
                                    editWorkPreference(profile.profileId, profile.workPreference)
                                },
                                addExperienceClick = { isEducation ->
                                    addExperienceClick(
                                        profile.profileId,
                                        profile.attributes,
                                        isEducation
                                    )
                                },
                                editEducationClick = { education ->
                                    editEducationClick(profile.profileId, education)
                                },
                                editExperienceClick = { experience ->
                                    editExperienceClick(
                                        profile.profileId,
                                        experience,
                                        profile.attributes
                                    )
                                },
                                addSkills = {
                                    onAddSkill(profile.profileId, profile.skills)
                                },
                                removeSkill = onRemoveSkill,
                                addCV = onAddCV,
                                removeCV = removeCV,
                                editCV = { document ->
                                    onEditFile(
                                        profile.profileId,
                                        document
                                    )
                                },
                                openCV = { docId ->
                                    openFile(
                                        profile.profileId,
                                        docId
                                    )
                                },
                                visibilityChanged = updateVisibility
                            )

                            // Either pending document or action work shows the overlay over the
                            // content, at half the alpha of the background colour. The content
                            // stays laid out underneath.
                            if (documentAsync is Async.Loading || actionAsync is Async.Loading) {
                                ProfileHomeLoading(
                                    modifier = Modifier.background(TangramTheme.colors.TGBackgroundColor.copy(alpha = 0.5f))
                                )
                            }
                        }
                    }
                }
                is Async.Uninitialized -> {
                    // Before any load has started, a logged-out user gets login and register
                    // actions; a logged-in user sees the full-screen loading state instead.
                    if (!loggedIn) {
                        ProfileHomeLogin(logIn = logIn, register = register)
                    } else {
                        ProfileHomeLoading(
                            modifier = Modifier.background(TangramTheme.colors.TGBackgroundColor)
                        )
                    }
                }
            }
        }
        // The message is resolved from its resource id during composition, so the effect receives
        // plain text.
        snackBarMessage?.let { snack ->
            val message = stringResource(id = snack.resourceId)
            // Keyed on Unit, so the effect starts once when a non-null message enters composition.
            // It does not restart if the message changes while it stays non-null; clearing it
            // through clearSnack lets a later message start a fresh effect.
            LaunchedEffect(Unit) {
                // The coroutine scope, host state, resolved text and clear callback are handed on
                // together, so the host can show the snackbar and then clear the pending message.
                SnackBarEffect(
                    scope,
                    snackBarHostState,
                    message,
                    clearSnack
                )
            }
        }
    }

}
