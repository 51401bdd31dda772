/*
 * Holds composable lambdas that the profile home screen code can share as single instances: a
 * back-arrow icon, an empty slot, a warning-style snackbar, and two sample renderings of
 * JobProfileHomeScreen. Each value is created once, when the object is first accessed, so every
 * caller gets the same lambda object. The snackbar lambda draws its icon through warningIcon, and
 * the two preview values wrap the sample screens in TGSurface. Both samples pass one fixed
 * JobProfile through Async.Success, leave the display-name and basics-update states at
 * Async.Uninitialized and pass no-op callbacks, so they differ only in editMode.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import androidx.compose.material.Icon
import androidx.compose.material.SnackbarData
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.sharp.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.Date

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.wrapper.model.JobLocation
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileAttributes
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.co.fenrevel.wrapper.model.JobProfileSettings
import nz.co.fenrevel.wrapper.model.JobProfileVisibilitySettings
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.icons.TGWarning
import nz.norbenex.compose.snackbars.SnackBarType
import nz.norbenex.compose.snackbars.TGSnackBar
import nz.norbenex.compose.theme.TangramTheme

/**
 * As an object, every val below is initialised once, in declaration order, on first access. A
 * lambda that names a later val reads it only when the lambda is invoked, not during that
 * initialisation.
 */
@Instrumented
object ComposableSingletonsJobsProfileHomeScreen {

    /**
     * Compose flips the AutoMirrored arrow in right-to-left layouts, so it points backwards in
     * either direction. The content description is read from resources at composition time, so it
     * follows the current locale, and the tint is read from TangramTheme.colors each time the icon
     * is drawn.
     */
    internal val backNavigationIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Sharp.ArrowBack,
            contentDescription = stringResource(R.string.quit_job_profile_home),
            tint = TangramTheme.colors.TGPrimary
        )
    }

    /**
     * Draws nothing. It can fill a composable slot that must be supplied but should stay blank,
     * and one shared instance saves creating a fresh empty lambda at each call site.
     */
    internal val emptyContent: @Composable () -> Unit = {
    }

    /**
     * Has the (SnackbarData) -> Unit shape that snackbar slots such as SnackbarHost's expect. The
     * host's data goes straight to TGSnackBar, and the lambda always uses the filled type with the
     * warning icon, whatever the message. warningIcon is declared further down, but the body reads
     * it only when composed, after the object has finished initialising.
     */
    internal val warningSnackBar: @Composable (SnackbarData) -> Unit = { snackbarData ->
        TGSnackBar(
            snackbarData = snackbarData,
            leftIcon = warningIcon,
            type = SnackBarType.TYPE_FILL
        )
    }

    /**
     * Private and reached only through warningSnackBar. Storing the TGWarning call as a lambda
     * lets that snackbar pass the same icon instance on every composition.
     */
    private val warningIcon: @Composable () -> Unit = {
        TGWarning()
    }

    // Home screen filled with a sample profile, outside edit mode
    private val previewScreenContent: @Composable () -> Unit = {
        JobProfileHomeScreen(
            editMode = false,
            jobProfileAsync = Async.Success(
                JobProfile(
                    7529,
                    8869,
                    Date(),
                    JobProfileBasics(
                        "turpis",
                        "Pat Sample",
                        "Lee Example",
                        "Kim Placeholder",
                        null,
                        "sample.user@mail.example",
                        null,
                        null,
                        "this is a summary",
                        null,
                        JobLocation(null, null, "Micronesia"),
                        emptyList()
                    ),
                    JobProfileSettings(JobProfileVisibilitySettings.FULL),
                    emptyList(),
                    emptyList(),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    null,
                    JobProfileAttributes(null),
                    null,
                    emptyList()
                )
            ),
            shortDisplayNameAsync = Async.Uninitialized,
            updateProfileBasicsAsync = Async.Uninitialized,
            isLegacyProfile = true,
            message = null,
            isLeadPreferencesOptionEnabled = false,
            onQuitEditMode = {},
            onRetry = {},
            onSnackBarDismissed = {},
            onContainer2TileClick = {},
            onContainer4TileClick = {},
            onContainer5TileClick = {},
            onAddDisplayNameClick = {},
            shortDisplayName = "pro",
            suggestedDisplayNames = emptyList(),
            billingDetails = null,
            shortDisplayNamesMessage = null,
            containerJobCriteriaExperienceLevels = emptyMap(),
            expandedCertificationCard = null,
            onSaveBasics = { _, _ -> },
            onJobProfileUpdate = {},
            onSectionClick = {},
            onEditBasics = { _, _ -> },
            onSaveWorkPreference = { _, _ -> },
            onDeleteWorkPreference = { _, _ -> },
            onSaveAttributes = { _, _, _ -> },
            onSaveEducation = { _, _ -> },
            onSaveWorkExperience = { _, _, _ -> },
            onSaveListItems = { _, _ -> },
            onDeleteSectionItem = {},
            shrinkCertificationCard = {},
            updateExpandedCertificationCardState = { _ -> },
            setCertificationData = { _, _ -> },
            expandCertificationCard = { _, _ -> },
            onEditPrivacySettings = {}
        )
    }

    // Home screen filled with a sample profile, in edit mode
    private val editModePreviewScreenContent: @Composable () -> Unit = {
        JobProfileHomeScreen(
            editMode = true,
            jobProfileAsync = Async.Success(
                JobProfile(
                    7529,
                    8869,
                    Date(),
                    JobProfileBasics(
                        "turpis",
                        "Pat Sample",
                        "Lee Example",
                        "Kim Placeholder",
                        null,
                        "sample.user@mail.example",
                        null,
                        null,
                        "this is a summary",
                        null,
                        JobLocation(null, null, "Micronesia"),
                        emptyList()
                    ),
                    JobProfileSettings(JobProfileVisibilitySettings.FULL),
                    emptyList(),
                    emptyList(),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    null,
                    JobProfileAttributes(null),
                    null,
                    emptyList()
                )
            ),
            shortDisplayNameAsync = Async.Uninitialized,
            updateProfileBasicsAsync = Async.Uninitialized,
            isLegacyProfile = true,
            message = null,
            isLeadPreferencesOptionEnabled = false,
            onQuitEditMode = {},
            onRetry = {},
            onSnackBarDismissed = {},
            onContainer2TileClick = {},
            onContainer4TileClick = {},
            onContainer5TileClick = {},
            onAddDisplayNameClick = {},
            shortDisplayName = "pro",
            suggestedDisplayNames = emptyList(),
            billingDetails = null,
            shortDisplayNamesMessage = null,
            containerJobCriteriaExperienceLevels = emptyMap(),
            expandedCertificationCard = null,
            onSaveBasics = { _, _ -> },
            onJobProfileUpdate = {},
            onSectionClick = {},
            onEditBasics = { _, _ -> },
            onSaveWorkPreference = { _, _ -> },
            onDeleteWorkPreference = { _, _ -> },
            onSaveAttributes = { _, _, _ -> },
            onSaveEducation = { _, _ -> },
            onSaveWorkExperience = { _, _, _ -> },
            onSaveListItems = { _, _ -> },
            onDeleteSectionItem = {},
            shrinkCertificationCard = {},
            updateExpandedCertificationCardState = { _ -> },
            setCertificationData = { _, _ -> },
            expandCertificationCard = { _, _ -> },
            onEditPrivacySettings = {}
        )
    }

    /**
     * Hands the read-only sample to TGSurface as its content slot, so the screen is shown inside
     * that surface rather than on its own.
     */
    private val previewScreen: @Composable () -> Unit = {
        TGSurface(content = previewScreenContent)
    }

    /**
     * Applies the same wrapping to the edit-mode sample. Both samples share identical data and
     * callbacks, so comparing the two shows only what editMode changes in JobProfileHomeScreen.
     */
    private val editModePreviewScreen: @Composable () -> Unit = {
        TGSurface(content = editModePreviewScreenContent)
    }

}
