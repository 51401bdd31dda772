/*
 * Holds shared composable lambdas for the wizard's view pager: a close icon, a tick icon and a
 * snackbar. The snackbar reads tickIcon each time it is composed, so the tick is always drawn by
 * whatever lambda tickIcon holds at that moment. Every setter is private, so only this object can
 * change these lambdas.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarData
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.R
import nz.norbenex.R as TangramR
import nz.norbenex.compose.snackbars.SnackBarType
import nz.norbenex.compose.snackbars.TGSnackBar
import nz.norbenex.compose.theme.TangramTheme

object `ComposableSingletons$WizardViewPagerKt` {
    /**
     * The content description comes from the quit-wizard string, so screen readers announce the
     * button's purpose, and the theme's primary colour tints the icon.
     */
    internal var closeIcon: @Composable () -> Unit =
        {
            Icon(
                Icons.Sharp.Close,
                stringResource(
                    id = R.string.quit_job_profile_wizard
                ),
                tint = TangramTheme.colors.TGPrimary
            )
        }
        private set

    /**
     * A null content description marks the tick as decorative. Its size is fixed at 24dp, and it
     * is tinted with the shared colour resource rather than a theme colour.
     */
    internal var tickIcon: @Composable () -> Unit =
        {
            Icon(
                painterResource(
                    id = R.drawable.vd_circle_tick
                ),
                contentDescription = null,
                Modifier.size(24.dp),
                colorResource(id = TangramR.color.feijoa_500)
            )
        }
        private set

    /**
     * Takes the snackbar data supplied by the host and renders it in the filled style, with the
     * tick icon.
     */
    internal var snackbar: @Composable (SnackbarData) -> Unit =
        { snackbarData: SnackbarData ->
            TGSnackBar(
                snackbarData,
                tickIcon,
                type = SnackBarType.TYPE_FILL
            )
        }
        private set
}
