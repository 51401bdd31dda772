/*
 * Shows a modal prompt asking the user to update their details, built by placing Compose content
 * inside a plain Android Dialog. showUpgradeDialog first records an analytics interaction, then
 * builds the dialog. It wraps the confirm and cancel callbacks so each one dismisses the dialog
 * before it runs, and hands them to ScreenContent. ScreenContent draws the heading, image, body
 * text and a cancel/OK footer. The activity passed in must implement LifecycleOwner and
 * SavedStateRegistryOwner, or the casts throw ClassCastException.
 */
package nz.co.fenrevel.common.registration.upgrade

import android.app.Activity
import android.app.Dialog
import android.view.Window
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.common.registration.analytics.RegistrationEventAction
import nz.co.fenrevel.common.registration.analytics.RegistrationEvents
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBoxWithImage
import nz.co.fenrevel.common.R as CommonR

fun showUpgradeDialog(
    activity: Activity,
    analytics: Analytics,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // The event is tracked on every call, before the dialog exists, so it counts showings rather
    // than confirmations.
    analytics.track(
        RegistrationEvents.RegistrationInteractions(
            action = RegistrationEventAction.UpdateYourDetails
        )
    )

    val dialog = Dialog(activity).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back press can close the dialog, and that path never runs onCancel, because only the
        // button handlers call it.
        setCancelable(true)
    }

    val view = ComposeView(dialog.context).apply {
        setContent {
            FenreVelTheme {
                // Keying remember on the dialog and the callback keeps one lambda across
                // recompositions, and replaces it only when either key changes.
                val onConfirmHandler = remember(dialog, onConfirm) {
                    {
                        // Dismissing first closes the dialog even if the callback throws or opens
                        // another screen.
                        dialog.dismiss()
                        onConfirm()
                    }
                }
                val onCancelHandler = remember(dialog, onCancel) {
                    {
                        dialog.dismiss()
                        onCancel()
                    }
                }
                ScreenContent(onConfirmHandler, onCancelHandler)
            }
        }
    }
    dialog.setContentView(view)
    // The composed view needs the activity's lifecycle and saved state owners to run inside a plain Dialog
    view.setViewTreeLifecycleOwner(activity as LifecycleOwner)
    view.setViewTreeSavedStateRegistryOwner(activity as SavedStateRegistryOwner)

    // The tree owners are set before show(), which attaches the view to a window; ComposeView
    // starts composing only once it is attached.
    dialog.show()
}

@Composable
private fun ScreenContent(
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    TGDialogBoxWithImage(
        modifier = Modifier.padding(24.dp),
        heading = stringResource(id = R.string.update_details),
        painter = painterResource(id = R.drawable.verify_upgrade),
        imageModifier = Modifier.padding(top = 24.dp),
        footer = {
            TGDialogAction(
                negativeText = stringResource(id = R.string.button_cancel),
                positiveText = stringResource(id = CommonR.string.button_ok),
                onNegativeClick = remember(onCancel) { { onCancel() } },
                onPositiveClick = remember(onConfirm) { { onConfirm() } }
            )
        },
        content = { TGBodyCompact(text = stringResource(id = R.string.verify_content), modifier = Modifier.padding(horizontal = 16.dp)) }
    )
}
