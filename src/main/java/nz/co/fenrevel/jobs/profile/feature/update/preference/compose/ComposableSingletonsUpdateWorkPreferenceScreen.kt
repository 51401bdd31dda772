/*
 * Holds ready-made composable lambdas for the work preference update screen. Two previews render
 * UpdateWorkPreferencePage with empty data and no-op callbacks, one per async state, and the other
 * lambdas supply a warning snackbar and a close icon. The private previews wrap the internal
 * content lambdas in TGSurface, and warningSnackbar reads warningIcon. Each lambda is stored once
 * in this object and reused wherever it is referenced.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference.compose

import androidx.compose.material.Icon
import androidx.compose.material.SnackbarData
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.jobs.profile.R
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.icons.TGWarning
import nz.norbenex.compose.snackbars.SnackBarType
import nz.norbenex.compose.snackbars.TGSnackBar
import nz.norbenex.compose.theme.TangramTheme

@Suppress("unused")
object `ComposableSingletons$UpdateWorkPreferenceScreenKt` {
    // Page shown while its state is loading
    private val loadingPagePreview: @Composable () -> Unit = {
        TGSurface(content = loadingPagePreviewContent)
    }

    /**
     * The arguments are positional, so their order must match UpdateWorkPreferencePage's
     * parameters. All eleven trailing callbacks are empty lambdas, so any interaction in this
     * preview does nothing.
     */
    internal val loadingPagePreviewContent: @Composable () -> Unit = {
        UpdateWorkPreferencePage(
            Modifier,
            false,
            null,
            Async.Loading(),
            null,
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
            {},
            {},
            {},
        )
    }

    // Page shown before its state is loaded
    private val uninitializedPagePreview: @Composable () -> Unit = {
        TGSurface(content = uninitializedPagePreviewContent)
    }

    /**
     * Matches the loading content except for the fourth argument: Async.Uninitialized is
     * referenced as a single object rather than constructed on each call.
     */
    internal val uninitializedPagePreviewContent: @Composable () -> Unit = {
        UpdateWorkPreferencePage(
            Modifier,
            false,
            null,
            Async.Uninitialized,
            null,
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
            {},
            {},
            {},
        )
    }

    /**
     * The message comes from snackbarData, while the fill style and warningIcon are fixed for
     * every warning shown.
     */
    internal val warningSnackbar: @Composable (SnackbarData) -> Unit = { snackbarData ->
        TGSnackBar(
            data = snackbarData,
            messageIcon = warningIcon,
            type = SnackBarType.TYPE_FILL,
        )
    }

    /**
     * The content description comes from the quit_job_profile_wizard string, and the icon is
     * tinted with the theme's TGPrimary colour.
     */
    internal val closeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Sharp.Close,
            contentDescription = stringResource(id = R.string.quit_job_profile_wizard),
            tint = TangramTheme.colors.TGPrimary,
        )
    }

    /**
     * warningSnackbar passes this lambda as its message icon, so it is the same instance every
     * time.
     */
    internal val warningIcon: @Composable () -> Unit = {
        TGWarning()
    }
}
