/*
 * Top-level composable lambdas, each created once, so every use gets the same instance.
 * surfaceLambda wraps contentLambda, which renders UpdatePersonalDetailsContent with blank profile
 * data, and snackBarLambda builds on warningLambda.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details.compose

import androidx.compose.material.Icon
import androidx.compose.material.SnackbarData
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.wrapper.model.JobLocation
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.icons.TGWarning
import nz.norbenex.compose.snackbars.SnackBarType
import nz.norbenex.compose.snackbars.TGSnackBar
import nz.norbenex.compose.theme.TangramTheme

/**
 * snackBarLambda passes this as the second argument to TGSnackBar for every snackbar it renders.
 */
internal val warningLambda: @Composable () -> Unit = { TGWarning() }

/**
 * The string resource is the icon's content description, so accessibility services announce the
 * quit action, and the tint follows the current TangramTheme primary colour.
 */
internal val quitIconLambda: @Composable () -> Unit = {
    Icon(Icons.Sharp.Close, stringResource(id = R.string.quit_job_profile_wizard), tint = TangramTheme.colors.TGPrimary)
}

/**
 * Renders nothing, for a composable slot that must be filled but should stay empty.
 */
internal val emptyLambda: @Composable () -> Unit = {}

/**
 * Takes the SnackbarData supplied by the caller and always uses the filled snackbar type.
 */
internal val snackBarLambda: @Composable (SnackbarData) -> Unit = { snackbarData ->
    TGSnackBar(snackbarData, warningLambda, type = SnackBarType.TYPE_FILL)
}

// Blank profile basics with no-op callbacks
internal val contentLambda: @Composable () -> Unit = {
    UpdatePersonalDetailsContent((null), JobProfileBasics(
                    "", "", "", "",
                    (null), "", (null), (null),
                    (null), (null), JobLocation((null),(null), ""),
                    emptyList()
            ), (null), emptyList(), {},
            {}, {}, {},
            {}, {},
            {}
    )
}

/**
 * Invoking this renders contentLambda's blank placeholder data inside TGSurface, not a real
 * profile.
 */
internal val surfaceLambda: @Composable () -> Unit = {
    TGSurface(content = contentLambda)
}
