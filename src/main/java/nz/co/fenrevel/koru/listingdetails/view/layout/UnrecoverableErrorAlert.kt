/*
 * Shows a modal alert for a listing that failed to load, with a danger-tinted warning icon as its
 * title, two caption lines in primary then secondary text colour, and a single text button.
 * Tapping the button and dismissing the dialog from outside it both call onDismiss, so there is no
 * separate confirm path. The dialog stays on screen until the caller stops composing it, normally
 * from inside onDismiss.
 */
package nz.co.fenrevel.koru.listingdetails.view.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.listingdetails.R
import nz.norbenex.R as TangramR
import nz.norbenex.compose.buttons.TGButtonText
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

@Instrumented
@Composable
internal fun UnrecoverableErrorAlert(
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                TGButtonText(
                    text = stringResource(R.string.generic_error_loading_listing_confirm),
                    modifier = Modifier.align(Alignment.CenterEnd),
                ) { onDismiss() }
            }
        },
        title = {
            TGIcon(id = TangramR.drawable.triangle_exclamation, contentDescription = null, tint = TangramTheme.colors.TGDanger)
        },
        text = {
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The two lines are stacked 4dp apart and centred across the dialog's full width.
                Text(
                    text = stringResource(R.string.generic_error_loading_listing_1),
                    style = TangramTheme.typography.caption,
                    color = TangramTheme.colors.TGtextPrimary,
                )
                Text(
                    text = stringResource(R.string.generic_error_loading_listing_2),
                    style = TangramTheme.typography.caption,
                    color = TangramTheme.colors.TGtextSecondary,
                )
            }
        },
        backgroundColor = LocalTangramColors.current.TGCardFill,
    )
}
