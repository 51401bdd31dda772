/*
 * Holds composable lambdas in mutable static fields: a close icon, a warning icon, a snackbar
 * built on that warning icon, and a full update-work-experience page for preview. The snackbar
 * lambda reads the warning field each time it runs, so reassigning that field changes the snackbar
 * icon. The page lambda takes no input and renders fixed sample state.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience.compose

import androidx.compose.material.Icon
import androidx.compose.material.SnackbarData
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.feature.update.experience.viewmodel.UpdateExperienceValidationError
import nz.co.fenrevel.wrapper.model.JobProfileAttributes
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.icons.TGWarning
import nz.norbenex.compose.snackbars.SnackBarType
import nz.norbenex.compose.snackbars.TGSnackBar
import nz.norbenex.compose.theme.TangramTheme

object ComposableSingletonsUpdateExperienceScreenKt {
    /**
     * The tint comes from TangramTheme, so it follows whatever theme colors are active when the
     * icon is composed.
     */
    @JvmField
    internal var lambda410489223: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Sharp.Close,
            contentDescription = stringResource(id = R.string.quit_job_profile_wizard),
            tint = TangramTheme.colors.TGPrimary,
        )
    }

    @JvmField
    internal var lambda660359984: @Composable () -> Unit = { TGWarning() }

    /**
     * The snackbar data passes through unchanged, and the fill style is fixed, so every message
     * from a host using this lambda looks the same.
     */
    @JvmField
    internal var lambda1299692662: @Composable (SnackbarData) -> Unit = { snackbarData ->
        TGSnackBar(
            snackBarData = snackbarData,
            icon = lambda660359984,
            type = SnackBarType.TYPE_FILL,
        )
    }

    /**
     * The page receives a WorkExperience with all fifteen fields null and an uninitialized Async,
     * so it renders with no data loaded. Because the errors come from entries.toSet(), any new
     * UpdateExperienceValidationError constant appears here without further edits.
     */
    @JvmField
    internal var lambda191115681: @Composable () -> Unit = {
        TGSurface {
            // Preview with every validation error shown and all callbacks as no-ops
            UpdateWorkExperiencePage(
                Modifier,
                WorkExperience(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null),
                null,
                null,
                Async.Uninitialized,
                { _, _, _, _ -> },
                emptyList(),
                null,
                {},
                {},
                emptyList(),
                null,
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                { _, _ -> },
                { _, _ -> },
                UpdateExperienceValidationError.entries.toSet(),
                JobProfileAttributes(false),
                false,
                {},
                true,
                {},
                {},
                {},
                {},
                true,
            )
        }
    }
}
