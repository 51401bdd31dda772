/*
 * Shows an information dialog about travel times, with a bold title above a body description. Both
 * texts are passed as string resource ids and resolved only when the dialog is composed.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import nz.co.fenrevel.feature.property.pointofinterest.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.dialogs.TGDialogBox

@Composable
internal fun TravelTimeInfoDialog(
    title: Int = R.string.poi_info_title,
    description: Int = R.string.poi_info_description,
    onDismiss: () -> Unit
) {
    // Back press and outside taps both request dismissal through onDismiss.
    // usePlatformDefaultWidth is false, so the window is not held to the platform's default dialog
    // width.
    TGDialogBox(
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        ),
        onDismissRequest = onDismiss
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title and description are resource ids, so stringResource resolves them here,
            // and passing an id that does not exist fails at this point.
            TGBodyBold(text = stringResource(title))

            Spacer(modifier = Modifier.height(10.dp))

            TGBodyCompact(
                text = stringResource(description)
            )
        }
    }
}
