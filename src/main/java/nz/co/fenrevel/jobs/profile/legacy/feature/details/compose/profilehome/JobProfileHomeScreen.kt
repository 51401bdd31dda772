/*
 * Renders the job profile home from an Async profile and two document-operation states, showing a
 * log-in, error, create, loading or section-list view. The top-level composable works out the
 * refresh and wizard state from its inputs and shows snackbar messages. It then hands a loaded
 * profile to ProfileSections, which builds display strings (work types, pay, joined locations)
 * before laying out one LazyColumn item per section. Most section callbacks are wrapped so they
 * also pass the profile id. The caller owns the wizard flag and the snackbar message; this code
 * reads them and reports changes through onWizardPrompted and onSnackbarDismissed.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.sharp.ArrowBack
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import java.io.File
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.data.NewToTheWorkForce
import nz.co.fenrevel.jobs.profile.legacy.data.RightToWork
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.details.JobProfileDetailsCell
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.documents.JobsProfileCVCell
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.documents.JobsProfileCertificateCell
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.education.JobProfileEducationCell
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.experience.JobsProfileExperienceCell
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.preference.JobsProfileNextRoleCell
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.preference.JobsProfileWorkPreferenceCell
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome.create.ProfileHomeCreate
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome.error.ProfileHomeError
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome.loading.ProfileHomeLoading
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome.login.ProfileHomeLogin
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.skills.JobsProfileSkillsCell
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.summary.JobProfileSummaryCell
import nz.co.fenrevel.jobs.profile.legacy.feature.tiers.JobTierProgressionCell
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.data.NoticePeriod
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.SnackBarMessage
import nz.co.fenrevel.jobs.profile.legacy.util.cvJobResource
import nz.co.fenrevel.jobs.profile.legacy.util.tier
import nz.co.fenrevel.wrapper.model.Certificate
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.Education
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileAttributes
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.co.fenrevel.wrapper.model.JobProfileStatus
import nz.co.fenrevel.wrapper.model.JobProfileVisibilitySettings
import nz.co.fenrevel.wrapper.model.JobSkill
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.co.fenrevel.wrapper.model.WorkPreference
import nz.co.fenrevel.wrapper.model.response.HourlyRateValue
import nz.co.fenrevel.wrapper.model.response.PayValue
import nz.co.fenrevel.wrapper.model.response.SalaryValue
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.snackbars.TGSnackBar
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.theme.TangramTheme

/**
 * The job profile home: the member's profile as a list of section cells, or the log in, create,
 * loading or error state. A logged-out member sees the log in state; a member with no profile, or
 * with one the wizard has not activated yet, is sent to the wizard once (promptedWizard) and
 * otherwise sees the create state. Pulling down reloads the profile.
 */
@Composable
internal fun JobProfileHomeScreen(
    isEditVersion: Boolean,
    profile: Async<JobProfile?>,
    getDocumentAsync: Async<Pair<File, Document?>>,
    documentActionAsync: Async<Boolean>,
    loggedIn: Boolean,
    snackbarMessage: SnackBarMessage?,
    promptedWizard: Boolean,
    onSnackbarDismissed: () -> Unit,
    onRefresh: () -> Unit,
    onLogIn: () -> Unit,
    onRegister: () -> Unit,
    onClose: () -> Unit,
    onOpenWizard: () -> Unit,
    onWizardPrompted: () -> Unit,
    detailLocationDisplay: String,
    nextRoleLocationDisplay: List<Pair<String, String?>>,
    industryDisplay: String?,
    payValue: PayValue?,
    locationDisplayMap: Map<Int, Pair<String, String?>?>,
    cvDocumentName: String?,
    onEditSkills: (Int, List<JobSkill>?) -> Unit,
    onRemoveSkill: (Int?) -> Unit,
    onCTAClick: (JobProfile) -> Unit,
    onEditPersonalDetails: (Int, JobProfileBasics) -> Unit,
    onEditSummary: (Int, JobProfileBasics) -> Unit,
    onEditWorkPreferences: (Int, WorkPreference?) -> Unit,
    onAddExperience: (Int, JobProfileAttributes, Boolean) -> Unit,
    onEditEducation: (Int, Education?) -> Unit,
    onEditExperience: (Int, WorkExperience?, JobProfileAttributes) -> Unit,
    onEditCertificate: (Int, Certificate?) -> Unit,
    onTierClick: (Int?) -> Unit,
    onAddCv: () -> Unit,
    onRemoveCv: (Int) -> Unit,
    onOpenFile: (Int, Int) -> Unit,
    onEditNextRolePreferences: (Int, WorkPreference?) -> Unit,
    onVisibilityChanged: (JobProfileVisibilitySettings) -> Unit,
) {
    // Remembered across recompositions, so a snackbar that is showing survives the recompositions
    // caused by the other Async inputs changing.
    val snackbarHostState = remember { SnackbarHostState() }
    // The indicator spins while any of the three operations is loading, not only the profile. For
    // example, a loaded profile with documentActionAsync still Loading makes isRefreshing true.
    val isRefreshing = profile is Async.Loading<*> || getDocumentAsync is Async.Loading<*> ||
        documentActionAsync is Async.Loading<*>
    // The state calls onRefresh when the member pulls past the threshold, and isRefreshing keeps
    // the indicator visible until every operation has left Loading.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefresh)

    if (snackbarMessage != null) {
        // The text is resolved here, in composable scope, because stringResource cannot be called
        // inside the LaunchedEffect coroutine.
        val text = stringResource(snackbarMessage.resourceId)
        // Keyed on the message, so a new message restarts the effect. showSnackbar suspends until
        // the snackbar is dismissed or times out, and only then is the message cleared. If a new
        // message arrives first, the old effect is cancelled before onSnackbarDismissed runs for
        // it.
        LaunchedEffect(snackbarMessage) {
            snackbarHostState.showSnackbar(text)
            onSnackbarDismissed()
        }
    }

    // A profile that is missing or not yet activated opens the wizard once per screen state.
    val loadedProfile = profile()
    // Requires Success, so Loading or Error never triggers the wizard. Success(null) gives true, a
    // Success profile whose status is Inactive gives true, and a logged-out member always gives
    // false.
    val needsWizard = loggedIn && profile is Async.Success<*> &&
        (loadedProfile == null || loadedProfile.properties?.status == JobProfileStatus.Inactive)
    // The edit version never opens the wizard automatically, and promptedWizard stops a repeat
    // once the caller has recorded the prompt.
    if (needsWizard && !promptedWizard && !isEditVersion) {
        LaunchedEffect(Unit) {
            // onWizardPrompted runs before onOpenWizard, so the caller's flag is set before
            // navigation starts. Because LaunchedEffect(Unit) runs again each time this branch
            // re-enters composition, that flag is the only thing that prevents a second launch.
            onWizardPrompted()
            onOpenWizard()
        }
    }

    // pullRefresh is applied to the whole Scaffold, so the pull gesture works over every state,
    // including the login and error views.
    Scaffold(
        modifier = Modifier
            .safeDrawingPadding()
            .pullRefresh(pullRefreshState),
        topBar = {
            TGTopAppBar(
                title = stringResource(R.string.profile_details_header_title),
                navigationIcon = {
                    IconButton(onClick = onClose) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Sharp.ArrowBack,
                            contentDescription = stringResource(R.string.quit_job_profile_home),
                            tint = TangramTheme.colors.TGPrimary
                        )
                    }
                }
            )
        },
        snackbarHost = {
            TGSnackBarHost(
                snackbarHostState = snackbarHostState,
                snackbar = { TGSnackBar(data = it) }
            )
        },
        backgroundColor = TangramTheme.colors.TGSurface,
    ) { contentPadding ->
        Box(modifier = Modifier.padding(contentPadding).fillMaxSize()) {
            // Branch order matters. The logged-out check comes first, so a logged-out member never
            // sees the error view. Error is checked before the null profile, so a failed load
            // shows the error view rather than loading.
            when {
                !loggedIn -> ProfileHomeLogin(logIn = onLogIn, register = onRegister)
                profile is Async.Error<*> -> ProfileHomeError(reloadProfile = onRefresh)
                // needsWizard sends a loaded but inactive profile to the create view instead of
                // the sections, and it does so in the edit version too. A state with no profile
                // that is not Success falls through to the loading view.
                loadedProfile == null || needsWizard ->
                    if (profile is Async.Success<*>) {
                        ProfileHomeCreate(launchZeeWizard = onOpenWizard)
                    } else {
                        ProfileHomeLoading()
                    }
                else -> ProfileSections(
                    profile = loadedProfile,
                    detailLocationDisplay = detailLocationDisplay,
                    nextRoleLocationDisplay = nextRoleLocationDisplay,
                    industryDisplay = industryDisplay,
                    payValue = payValue,
                    locationDisplayMap = locationDisplayMap,
                    cvDocumentName = cvDocumentName,
                    onEditSkills = onEditSkills,
                    onRemoveSkill = onRemoveSkill,
                    onCTAClick = onCTAClick,
                    onEditPersonalDetails = onEditPersonalDetails,
                    onEditSummary = onEditSummary,
                    onEditWorkPreferences = onEditWorkPreferences,
                    onAddExperience = onAddExperience,
                    onEditEducation = onEditEducation,
                    onEditExperience = onEditExperience,
                    onEditCertificate = onEditCertificate,
                    onTierClick = onTierClick,
                    onAddCv = onAddCv,
                    onRemoveCv = onRemoveCv,
                    onOpenFile = onOpenFile,
                    onEditNextRolePreferences = onEditNextRolePreferences,
                    onVisibilityChanged = onVisibilityChanged,
                )
            }
            // Drawn after the content in the same Box, so the indicator sits on top of whichever
            // view is shown.
            PullRefreshIndicator(
                refreshing = isRefreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
}

/**
 * The profile's sections in screen order: details, tier, next role, work preference, summary,
 * experience, education, skills, CV and certificates.
 */
@Composable
private fun ProfileSections(
    profile: JobProfile,
    detailLocationDisplay: String,
    nextRoleLocationDisplay: List<Pair<String, String?>>,
    industryDisplay: String?,
    payValue: PayValue?,
    locationDisplayMap: Map<Int, Pair<String, String?>?>,
    cvDocumentName: String?,
    onEditSkills: (Int, List<JobSkill>?) -> Unit,
    onRemoveSkill: (Int?) -> Unit,
    onCTAClick: (JobProfile) -> Unit,
    onEditPersonalDetails: (Int, JobProfileBasics) -> Unit,
    onEditSummary: (Int, JobProfileBasics) -> Unit,
    onEditWorkPreferences: (Int, WorkPreference?) -> Unit,
    onAddExperience: (Int, JobProfileAttributes, Boolean) -> Unit,
    onEditEducation: (Int, Education?) -> Unit,
    onEditExperience: (Int, WorkExperience?, JobProfileAttributes) -> Unit,
    onEditCertificate: (Int, Certificate?) -> Unit,
    onTierClick: (Int?) -> Unit,
    onAddCv: () -> Unit,
    onRemoveCv: (Int) -> Unit,
    onOpenFile: (Int, Int) -> Unit,
    onEditNextRolePreferences: (Int, WorkPreference?) -> Unit,
    onVisibilityChanged: (JobProfileVisibilitySettings) -> Unit,
) {
    // Captured once and closed over by the section callbacks, so every edit request carries this
    // profile's id.
    val id = profile.profileId
    val workPreference = profile.workPreference
    // A null list counts as no experience, both for display and for the isNotEmpty check passed to
    // NewToTheWorkForce.
    val experiences = profile.workExperiences.orEmpty()
    // listOfNotNull drops each label whose flag is not exactly true, including when the flag is
    // null. For example, fullTime and contract set to true give the full-time and contract/temp
    // labels, in the order listed here.
    val workTypes = listOfNotNull(
        stringResource(R.string.type_full_time).takeIf { workPreference?.fullTime == true },
        stringResource(R.string.type_part_time).takeIf { workPreference?.partTime == true },
        stringResource(R.string.type_permanent).takeIf { workPreference?.permanent == true },
        stringResource(R.string.type_contract_temp).takeIf { workPreference?.contract == true },
    )
    // The format strings are resolved here because getPayDisplay is a plain function and cannot
    // read resources itself.
    val minimumPay = getPayDisplay(
        payValue,
        workPreference?.payAmount,
        stringResource(R.string.yearly_format_string),
        stringResource(R.string.hourly_format_string)
    )
    // Each pair holds the narrower name first and the region after it when there is one, shown as
    // "district, region" like the profile's other location texts.
    val districtRegionSeparator = stringResource(R.string.district_region_separator)
    // For example, ("A", "B") becomes "A" + separator + "B", and ("A", null) becomes just "A".
    val displayOf: (Pair<String, String?>) -> String = { (name, region) ->
        region?.let { name + districtRegionSeparator + it } ?: name
    }
    // Each pair is formatted with displayOf and then joined with the locations separator. An empty
    // list gives an empty string.
    val nextRoleLocation = nextRoleLocationDisplay.joinToString(stringResource(R.string.locations_separator), transform = displayOf)
    // Entries with a null location are dropped, so such an experience has no key in the map. For
    // example, {3 to ("A", "B"), 4 to null} becomes {3 to "A" + separator + "B"}.
    val experienceLocations = locationDisplayMap.mapNotNull { (experienceId, location) ->
        location?.let { experienceId to displayOf(it) }
    }.toMap()

    // Each section is its own item, so the list only composes the sections that are on screen.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.profile_background))
    ) {
        item {
            // The visibility change goes straight to onVisibilityChanged without the id; the
            // details edit passes the id together with the current basics.
            JobProfileDetailsCell(
                basics = profile.basics,
                currentSetting = profile.settings.visibilitySettings,
                locationDisplay = detailLocationDisplay,
                editDetails = { onEditPersonalDetails(id, profile.basics) },
                updateStatus = onVisibilityChanged
            )
        }
        item {
            // The CTA receives the whole profile, while a tier tap passes only the id.
            JobTierProgressionCell(
                tier = profile.tier,
                onCtaClick = { onCTAClick(profile) },
                onTierClick = { onTierClick(id) }
            )
        }
        item {
            // The right-to-work value and the notice period below are converted from the backend
            // values by their own mapping helpers before display.
            JobsProfileNextRoleCell(
                nextRoleTitles = workPreference?.nextRoleTitles.orEmpty(),
                openToAnything = workPreference?.openToAnything,
                rightToWork = RightToWork.fromBackEnd(workPreference?.rightToWork),
                location = nextRoleLocation,
                industry = industryDisplay,
                editNextRole = { onEditNextRolePreferences(id, workPreference) }
            )
            // The divider sits inside the next-role item, so it scrolls and recycles together with
            // that cell.
            TGDivider()
        }
        item {
            // joinToString uses its default ", " separator, so two selected types read as "Full
            // time, Contract" in whatever the resources say.
            JobsProfileWorkPreferenceCell(
                minimumPay = minimumPay,
                workType = workTypes.joinToString(),
                period = NoticePeriod.fromWeeksNotice(workPreference?.weeksNotice),
                editWorkPreference = { onEditWorkPreferences(id, workPreference) }
            )
        }
        item {
            JobProfileSummaryCell(
                summary = profile.basics.summary,
                editSummary = { onEditSummary(id, profile.basics) }
            )
        }
        item {
            // The new-to-workforce state comes from both the backend flag and whether any
            // experience exists.
            JobsProfileExperienceCell(
                newToTheWorkForce = NewToTheWorkForce.mapFromBackendBoolean(
                    profile.attributes.isNewToWorkforce,
                    experiences.isNotEmpty()
                ),
                experiences = experiences,
                locationMap = experienceLocations,
                addExperienceClick = { initialExperience -> onAddExperience(id, profile.attributes, initialExperience) },
                editExperienceClick = { experience -> onEditExperience(id, experience, profile.attributes) }
            )
        }
        item {
            JobProfileEducationCell(
                educationList = profile.education.orEmpty(),
                onEditClick = { education -> onEditEducation(id, education) }
            )
        }
        item {
            // A null skill list shows as empty, but onAdd still passes the original, possibly
            // null, profile.skills to the editor.
            val skills = profile.skills.orEmpty()
            JobsProfileSkillsCell(
                skills = skills,
                onAdd = { onEditSkills(id, profile.skills) },
                onRemove = { skillId -> onRemoveSkill(skillId) }
            )
        }
        item {
            // onRemove is passed through unchanged, so the CV cell supplies the Int that
            // onRemoveCv receives.
            JobsProfileCVCell(
                resource = profile.cvJobResource,
                fileName = cvDocumentName,
                onAdd = onAddCv,
                openFile = { resourceId -> onOpenFile(id, resourceId) },
                onRemove = onRemoveCv
            )
        }
        item {
            // This cell shares onOpenFile with the CV cell; both pass the profile id followed by
            // the tapped resource id.
            JobsProfileCertificateCell(
                certificates = profile.certificates.orEmpty(),
                onEdit = { certificate -> onEditCertificate(id, certificate) },
                openFile = { resourceId -> onOpenFile(id, resourceId) }
            )
        }
    }
}

/**
 * Voluntary and minimum wage labels are shown as they are; a salary uses the yearly format and an
 * hourly rate the hourly one. Without a pay value nothing is shown.
 */
private fun getPayDisplay(
    payValue: PayValue?,
    payAmount: Int?,
    yearlyFormatString: String,
    hourlyFormatString: String
): String? = when {
    // With no pay value, the raw payAmount is shown as plain digits, so 50000 becomes "50000".
    // When both are null, the result is null.
    payValue == null -> payAmount?.toString()
    // The labels are matched as exact literals, so these two are shown unformatted even when the
    // value is a SalaryValue or an HourlyRateValue.
    payValue.label == "Voluntary" || payValue.label == "Minimum wage" -> payValue.label
    // The label is inserted into the yearly format string using the default locale's formatting.
    payValue is SalaryValue -> String.format(yearlyFormatString, payValue.label)
    // Any other PayValue subtype falls to the else branch and yields null, so the minimum pay is
    // left empty.
    payValue is HourlyRateValue -> String.format(hourlyFormatString, payValue.label)
    else -> null
}
