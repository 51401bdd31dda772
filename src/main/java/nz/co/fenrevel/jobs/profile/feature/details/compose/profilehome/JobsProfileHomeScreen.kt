/*
 * Builds the job profile home screen. JobProfileHomeScreen sets up the frame: a Scaffold with a
 * top bar, a bottom bar, a snackbar host and pull-to-refresh. It passes its inputs and callbacks,
 * plus a remembered snackbar state and coroutine scope, to JobProfileHomeScreenContent.
 * ProfileContent lays the profile out as a lazy list of sections, each given its own callbacks.
 * Two helpers turn a profile's tier details into a JobProfileTier and a pay value into a display
 * string.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import java.io.File
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.jobs.profile.data.JobProfileTier
import nz.co.fenrevel.jobs.profile.data.JobProfileTierBronze
import nz.co.fenrevel.jobs.profile.data.JobProfileTierGold
import nz.co.fenrevel.jobs.profile.data.JobProfileTierSilver
import nz.co.fenrevel.jobs.profile.feature.wizard.SnackBarMessage
import nz.co.fenrevel.wrapper.model.Certificate
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.Education
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileAttributes
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.co.fenrevel.wrapper.model.JobProfileVisibilitySettings
import nz.co.fenrevel.wrapper.model.JobSkill
import nz.co.fenrevel.wrapper.model.Tier
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.co.fenrevel.wrapper.model.WorkPreference
import nz.co.fenrevel.wrapper.model.response.HourlyRateValue
import nz.co.fenrevel.wrapper.model.response.PayValue
import nz.co.fenrevel.wrapper.model.response.SalaryValue
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun JobProfileHomeScreen(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    profileAsync: Async<JobProfile>,
    documentAsync: Async<Pair<File, Document>>,
    actionAsync: Async<Boolean>,
    isZeeEnabled: Boolean,
    message: SnackBarMessage?,
    showTierExplanation: Boolean,
    clearSnack: () -> Unit,
    reloadProfile: () -> Unit,
    onBackPress: () -> Unit,
    logIn: () -> Unit,
    register: () -> Unit,
    launchZeeWizard: () -> Unit,
    clearAction: () -> Unit,
    detailLocationDisplay: String,
    workPreference: List<Pair<String, String>>?,
    detailLocation: String?,
    workPreferenceValue: PayValue?,
    locationDisplayMap: Map<Int, Pair<String, String>>,
    summary: String?,
    editPersonalDetails: (Int, JobProfileBasics) -> Unit,
    onTierActionClick: (JobProfile) -> Unit,
    onTierExplanationClick: (jobProfileTier: Int) -> Unit,
    editSummary: (Int, JobProfileBasics) -> Unit,
    editNextRole: (Int, WorkPreference) -> Unit,
    editWorkPreference: (Int, WorkPreference) -> Unit,
    addExperienceClick: (step: Int, existingExperience: JobProfileAttributes, override: Boolean) -> Unit,
    editEducationClick: (Int, Education) -> Unit,
    editExperienceClick: (stepId: Int, experience: WorkExperience, jobProfileAttributes: JobProfileAttributes) -> Unit,
    onAddSkill: (Int, List<JobSkill>) -> Unit,
    onRemoveSkill: (Int) -> Unit,
    onAddCV: () -> Unit,
    removeCV: (Int) -> Unit,
    onEditFile: (Int, Certificate) -> Unit,
    openFile: (Int, Int) -> Unit,
    updateVisibility: (JobProfileVisibilitySettings) -> Unit

) {
    // Remembered so the same host state lives across recompositions. It is handed down with scope
    // and clearSnack, so content further down can show and dismiss snackbars on this Scaffold's
    // host.
    val snackbarHostState = remember { SnackbarHostState() }
    // The indicator follows the profile load, so it shows while the reload runs and goes away
    // once the profile has loaded or failed.
    val pullRefresh = rememberPullRefreshState(profileAsync is Async.Loading, reloadProfile)

    // The scope is tied to this composition, so coroutines launched from it, such as snackbar
    // display, are cancelled when the screen leaves composition.
    val scope = androidx.compose.runtime.rememberCoroutineScope()

    // Built once per composition and handed to the top bar; tapping it only calls onBackPress.
    val navigationIcon: (@Composable () -> Unit) = {
        IconButton(
            onClick = onBackPress,
        ) {
            BackIcon()
        }
    }


    // This check runs during composition, so clearAction is called on every recomposition where
    // the action has finished, whether it succeeded or failed. Loading and any other state leave
    // the action as it is.
    if (actionAsync is Async.Success || actionAsync is Async.Error) {
        clearAction()
    }

    // The Scaffold gets a fresh Modifier with safe-drawing insets and the pull-refresh gesture.
    // The caller's modifier is applied only to the content, combined with the Scaffold's
    // contentPadding.
    Scaffold(
        modifier = Modifier
            .safeDrawingPadding()
            .pullRefresh(state = pullRefresh),
        topBar = {
            TGTopAppBar(
                title = "Job Profile",
                navigationIcon = navigationIcon
            )
        },
        bottomBar = { BottomBar() },
        snackbarHost = {
            TGSnackBarHost(
                snackbar = { SnackBar(it) },
                hostState = snackbarHostState
            )
        },
        backgroundColor = TangramTheme.colors.TGSurface,
    ) { contentPadding ->

        JobProfileHomeScreenContent(
            modifier.padding(contentPadding),
            message,
            profileAsync,
            workPreference,
            workPreferenceValue,
            locationDisplayMap,
            showTierExplanation,
            launchZeeWizard,
            isZeeEnabled,
            logIn,
            register,
            reloadProfile,
            documentAsync,
            actionAsync,
            isLoading,
            detailLocationDisplay,
            detailLocation,
            summary,
            editPersonalDetails,
            onTierActionClick,
            onTierExplanationClick,
            editSummary,
            editNextRole,
            editWorkPreference,
            addExperienceClick,
            editEducationClick,
            editExperienceClick,
            onAddSkill,
            onRemoveSkill,
            onAddCV,
            removeCV,
            onEditFile,
            openFile,
            updateVisibility,
            scope,
            clearSnack,
            snackbarHostState
        )
    }
}

@Composable
private fun ProfileContent(
    modifier: Modifier = Modifier,
    profile: JobProfile,
    isLoading: Boolean,
    summary: String?,
    detailLocationDisplay: String,
    detailLocation: String?,
    detailsPayValue: String,
    locationDisplayMap: Map<Int, String>,
    detailLocationsPayValue: String,
    editPersonalDetails: () -> Unit,
    onTierActionClick: () -> Unit,
    onTierExplanationClick: () -> Unit,
    editSummary: () -> Unit,
    editNextRole: () -> Unit,
    editWorkPreference: () -> Unit,
    addExperienceClick: (override: Boolean) -> Unit,
    editEducationClick: (education: Education) -> Unit,
    editExperienceClick: (workExperience: WorkExperience) -> Unit,
    onAddSkill: () -> Unit,
    onRemoveSkill: (Int) -> Unit,
    onAddCV: () -> Unit,
    removeCV: (Int) -> Unit,
    onEditFile: (Certificate) -> Unit,
    openFile: (Int) -> Unit,
    updateVisibility: (JobProfileVisibilitySettings) -> Unit
) {
    // Every section below is a separate lazy item, so each can be composed and recycled on its own
    // as the list scrolls.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        content = {

            if (isLoading) {

                // While loading, this single placeholder replaces both the header and the tier
                // card. The sections after it are still added with whatever profile was passed.
                item {
                    ProfileLoading(modifier)
                }
            } else {
                // The header gets the summary and the visibility callback, so visibility settings
                // are changed from here rather than from a later section.
                item {
                    ProfileHeader(
                        profile = profile,
                        summary = summary,
                        editPersonalDetails = editPersonalDetails,
                        updateVisibility = updateVisibility
                    )
                }
                // The tier card's action and explanation callbacks take no arguments here; any
                // profile or tier value must already be bound by the caller.
                item {
                    ProfileTier(
                        profile = profile,
                        onTierActionClick = onTierActionClick,
                        onTierExplanationClick = onTierExplanationClick
                    )
                }
            }
            item {
                ProfileItem4(profile, editSummary)
            }
            val workPreferenceModel = profile.workPreference
            item {
                // The same workPreference object feeds this section and the next, so both show the
                // same preference data.
                ProfileItem5(workPreferenceModel, detailLocationDisplay, detailLocation, editNextRole)
            }
            item {
                ProfileItem6(detailsPayValue, workPreferenceModel, editWorkPreference)
            }
            item {
                // Experience gets the location display map and two callbacks: adding with an
                // override flag and editing a specific WorkExperience.
                ProfileItem7(profile, locationDisplayMap, addExperienceClick, editExperienceClick)
            }
            item {
                ProfileItem8(profile, editEducationClick)
            }
            item {
                ProfileItem9(profile, onAddSkill, onRemoveSkill)
            }
            item {
                // openFile is shared with the next section, so opening a CV and opening a
                // certificate both go through one callback that takes an Int.
                ProfileItem10(profile, detailLocationsPayValue, onAddCV, openFile, removeCV)
            }

            item {
                ProfileItem11(profile, onEditFile, openFile)
            }
        },
    )
}

/**
 * Each lookup is null-safe, and a missing link in the chain falls back. A null or unmatched
 * achieved tier yields Bronze. A missing next tier or item list gives 0 next steps. For example,
 * an achieved tier parsed as SILVER with no tierNext gives JobProfileTierSilver(0).
 */
private fun getTierFromProfile(profile: JobProfile): JobProfileTier {
    val properties = profile.properties
    val details = properties?.jobProfileTierDetails
    val achievedTier = details?.tierAchieved?.let { Tier.fromString(it) }
    val nextTier = details?.tierNext?.let { Tier.fromString(it) }
    val nextSteps = details?.items?.let { nextTier?.getNextStep(it) }
    return when (achievedTier) {
        Tier.BRONZE -> JobProfileTierBronze(nextSteps ?: 0)
        Tier.SILVER -> JobProfileTierSilver(nextSteps ?: 0)
        // Gold is a single object and carries no next-step count, so nextSteps is ignored here.
        Tier.GOLD -> JobProfileTierGold
        else -> JobProfileTierBronze(nextSteps ?: 0)
    }
}


/**
 * Turns a PayValue into a string, or into null if there is nothing to show.
 */
private fun getDisplayValue(
    value: PayValue?,
    salary: Int?,
    yearlySalaryFormatString: String,
    monthlySalaryFormatString: String
) = if (value == null) {
    // With no pay value, the raw salary number is used unformatted, so salary 50000 gives "50000".
    // A null salary gives null.
    salary?.toString()
} else if (value.label == "Voluntary" || value.label == "Minimum wage") {
    value.label
} else if (value is SalaryValue) {
    // The label fills the first format argument. For example, a format string "$%s" with the label
    // "60k" gives "$60k".
    yearlySalaryFormatString.format(value.label)
} else if (value is HourlyRateValue) {
    // Hourly values are formatted with the second format string, monthlySalaryFormatString.
    monthlySalaryFormatString.format(value.label)
} else {
    // Any other PayValue subtype gives null, so the caller shows no pay text.
    null
}
