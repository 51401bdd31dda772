/*
 * Keeps three composable lambdas in one object for the experience update screen. The first is a
 * close icon, labelled from a string resource and tinted with the theme's primary colour. The
 * second turns each SnackbarData into a filled snackbar with a warning icon. The third places a
 * sample UpdateWorkExperiencePage inside a TGSurface, with every argument given by position.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.compose

import androidx.compose.material.Icon
import androidx.compose.material.SnackbarData
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.viewmodel.UpdateExperienceValidationError
import nz.co.fenrevel.wrapper.model.CompanySuggestion
import nz.co.fenrevel.wrapper.model.CountrySuggestion
import nz.co.fenrevel.wrapper.model.JobProfileAttributes
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.icons.TGWarning
import nz.norbenex.compose.snackbars.SnackBarType
import nz.norbenex.compose.snackbars.TGSnackBar
import nz.norbenex.compose.theme.TangramTheme

internal object ComposableSingletonsUpdateExperienceScreen {

    @JvmField
    val lambda_1825232692: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Sharp.Close,
            contentDescription = stringResource(id = R.string.quit_job_profile_wizard),
            tint = TangramTheme.colors.TGPrimary,
        )
    }

    /**
     * The snackbar data arrives as it, and the type and icon are fixed, so every message gets the
     * same filled warning look.
     */
    @JvmField
    val lambda_2074062491: @Composable (SnackbarData) -> Unit = {
        TGSnackBar(
            data = it,
            type = SnackBarType.TYPE_FILL,
            icon = { TGWarning() },
        )
    }

    // Page shown with an empty experience, every validation error and no-op callbacks.
    @JvmField
    val lambda_515324454: @Composable () -> Unit = {
        TGSurface {
            // All arguments are positional, so their order must track the page's parameter list,
            // and a reorder among same-typed parameters would still compile but pass values to the
            // wrong slots. The WorkExperience has all fifteen fields null, both suggestion lists
            // are empty, and the state starts as Async.Uninitialized. Calling entries.toSet()
            // enables each UpdateExperienceValidationError value at once.
            UpdateWorkExperiencePage(
                Modifier,
                WorkExperience(
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null,
                ),
                null,
                null,
                Async.Uninitialized,
                { _, _, _, _ -> },
                emptyList<CountrySuggestion>(),
                null,
                {},
                {},
                emptyList<CompanySuggestion>(),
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
