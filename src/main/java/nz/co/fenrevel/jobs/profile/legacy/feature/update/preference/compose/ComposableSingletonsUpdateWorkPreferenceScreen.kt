/*
 * Holds reusable composable lambdas for a work-preference update screen: a close icon, a warning
 * snackbar and two page setups. Each page lambda calls UpdateWorkPreferencePage with the same
 * fixed positional arguments and no-op callbacks, differing only in the fourth argument's Async
 * state. The surface lambdas wrap those pages in TGSurface.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.compose

import androidx.compose.material.Icon
import androidx.compose.material.SnackbarData
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.icons.TGWarning
import nz.norbenex.compose.snackbars.SnackBarType
import nz.norbenex.compose.snackbars.TGSnackBar
import nz.norbenex.compose.theme.TangramTheme

/**
 * The content description comes from a string resource, so it follows the device locale, and the
 * tint follows the current TangramTheme primary colour.
 */
val quitIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Sharp.Close,
        contentDescription = stringResource(id = R.string.quit_job_profile_wizard),
        tint = TangramTheme.colors.TGPrimary,
    )
}

private val warningIndicator: @Composable () -> Unit = {
    TGWarning()
}

/**
 * Each SnackbarData passes straight to TGSnackBar, always with the warning icon and the fill
 * style.
 */
val snackBar: @Composable (SnackbarData) -> Unit = { snackbarData ->
    TGSnackBar(snackbarData = snackbarData, leadingIcon = warningIndicator, type = SnackBarType.TYPE_FILL)
}

/**
 * The fourth argument is Async.Uninitialized, and every callback is an empty lambda.
 */
private val workPreferenceContent: @Composable () -> Unit = {
    UpdateWorkPreferencePage(
        Modifier,
        false,
        null,
        Async.Uninitialized,
        null,
        listOf(),
        null,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
    )
}

private val workPreferenceSurface: @Composable () -> Unit = {
    TGSurface(content = workPreferenceContent)
}

/**
 * Matches workPreferenceContent except the fourth argument, Async.Loading<String>.
 */
private val loadingPreferenceContent: @Composable () -> Unit = {
    UpdateWorkPreferencePage(
        Modifier,
        false,
        null,
        Async.Loading<String>(),
        null,
        listOf(),
        null,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
    )
}

private val loadingPreferenceSurface: @Composable () -> Unit = {
    TGSurface(content = loadingPreferenceContent)
}
