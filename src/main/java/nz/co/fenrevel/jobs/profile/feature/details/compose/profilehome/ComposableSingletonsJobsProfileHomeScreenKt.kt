/*
 * Holds shared composable lambdas for the job profile home screen and two previews of it. The back
 * arrow takes its tint from the theme and its content description from a string resource. The
 * warning snackbar reuses the warning icon lambda as its content. Both preview contents call
 * JobProfileHomeScreen with one fixed sample profile wrapped in Async.Success, two
 * Async.Uninitialized values and no-op callbacks, and a private lambda wraps each in a TGSurface.
 * Because these are vals of an object, each lambda is built once and the same instance is handed
 * to every caller.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import androidx.compose.material.Icon
import androidx.compose.material.SnackbarData
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.sharp.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import java.util.Date
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.jobs.profile.R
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
 * Shared composable lambdas for the job profile home screen and its previews.
 */
@Suppress("ktlint:standard:property-naming")
internal object `ComposableSingletons$JobsProfileHomeScreenKt` {
    // Back navigation icon of the top bar
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Sharp.ArrowBack,
            contentDescription = stringResource(R.string.quit_job_profile_home),
            tint = TangramTheme.colors.TGPrimary,
        )
    }

    /**
     * Emits nothing, for slots that need a composable lambda but should stay blank.
     */
    internal val emptyContent: @Composable () -> Unit = {}

    /**
     * warningSnackbar passes this same instance as its content, so changing this icon also changes
     * what the snackbar shows.
     */
    internal val warningIcon: @Composable () -> Unit = {
        TGWarning()
    }

    /**
     * Passes the incoming SnackbarData to TGSnackBar unchanged, so the message and any action come
     * from the caller that showed the snackbar, while the fill type and warning icon are fixed
     * here.
     */
    internal val warningSnackbar: @Composable (SnackbarData) -> Unit = { snackbarData ->
        TGSnackBar(
            sbData = snackbarData,
            snackBarContent = warningIcon,
            type = SnackBarType.TYPE_FILL,
        )
    }

    /**
     * All arguments are positional, so their order must match JobProfileHomeScreen's parameter
     * list exactly, and adding or reordering a parameter there shifts every value below. The
     * sample profile uses FULL visibility and empty lists or null for most optional fields. A new
     * Date() is built each time this lambda runs. The two- and three-parameter callbacks discard
     * their arguments with underscores.
     */
    internal val homeScreenPreviewContent: @Composable () -> Unit = {
        JobProfileHomeScreen(
            Modifier,
            false,
            Async.Success(
                JobProfile(
                    7529,
                    8869,
                    Date(),
                    JobProfileBasics(
                        "turpis",
                        "Sam Sample",
                        "Alex Placeholder",
                        "Jordan Demo",
                        null,
                        "sample.user@example.com",
                        null,
                        null,
                        "this is a summary",
                        null,
                        JobLocation(null, null, "Micronesia"),
                        emptyList(),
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
                    emptyList(),
                ),
            ),
            Async.Uninitialized,
            Async.Uninitialized,
            true,
            null,
            false,
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            "pro",
            emptyList(),
            null,
            null,
            emptyMap(),
            null,
            { _, _ -> },
            {},
            {},
            { _, _ -> },
            { _, _ -> },
            { _, _ -> },
            { _, _, _ -> },
            { _, _ -> },
            { _, _, _ -> },
            { _, _ -> },
            {},
            {},
            {},
            { _, _ -> },
            { _, _ -> },
            {},
        )
    }

    /**
     * Hands homeScreenPreviewContent to TGSurface as its composableLambda, so the preview renders
     * inside that surface.
     */
    private val homeScreenPreview: @Composable () -> Unit = {
        TGSurface(
            composableLambda = homeScreenPreviewContent,
        )
    }

    /**
     * Matches homeScreenPreviewContent except that the second argument is true instead of false,
     * so the two previews differ only in that flag. Any change to the sample data or to the
     * argument order must be made in both lambdas to keep them in step.
     */
    internal val loadingHomeScreenPreviewContent: @Composable () -> Unit = {
        JobProfileHomeScreen(
            Modifier,
            true,
            Async.Success(
                JobProfile(
                    7529,
                    8869,
                    Date(),
                    JobProfileBasics(
                        "turpis",
                        "Sam Sample",
                        "Alex Placeholder",
                        "Jordan Demo",
                        null,
                        "sample.user@example.com",
                        null,
                        null,
                        "this is a summary",
                        null,
                        JobLocation(null, null, "Micronesia"),
                        emptyList(),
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
                    emptyList(),
                ),
            ),
            Async.Uninitialized,
            Async.Uninitialized,
            true,
            null,
            false,
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            "pro",
            emptyList(),
            null,
            null,
            emptyMap(),
            null,
            { _, _ -> },
            {},
            {},
            { _, _ -> },
            { _, _ -> },
            { _, _ -> },
            { _, _, _ -> },
            { _, _ -> },
            { _, _, _ -> },
            { _, _ -> },
            {},
            {},
            {},
            { _, _ -> },
            { _, _ -> },
            {},
        )
    }

    /**
     * Wraps loadingHomeScreenPreviewContent in TGSurface the same way homeScreenPreview wraps the
     * other content.
     */
    private val loadingHomeScreenPreview: @Composable () -> Unit = {
        TGSurface(
            composableLambda = loadingHomeScreenPreviewContent,
        )
    }
}
