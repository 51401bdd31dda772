/*
 * Renders a success-styled info box saying how long ago a job application was sent, with a tick
 * icon, an optional title and the caller's click handler, inside a TGSurface that takes the
 * caller's modifier. A preview shows the sent-today case.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.infoBox.InfoBoxTypes
import nz.norbenex.compose.infoBox.TGInfoBox
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun JobAppliedInfoBox(
    didApplyDaysAgo: Int,
    didApplyErrorMessage: Boolean,
    modifier: Modifier = Modifier,
    onIconClick: () -> Unit = {}
) {
    // Zero and one get their own wording, and any other value, including a negative one, is
    // inserted as is: 3 gives "Application sent 3 days ago".
    val applicationDate = when (didApplyDaysAgo) {
        0 -> "Application sent today"
        1 -> "Application sent 1 day ago"
        else -> "Application sent $didApplyDaysAgo days ago"
    }

    val errorText = if (!didApplyErrorMessage) {
        "Oops, I didn't apply"
    } else {
        ""
    }

    TGSurface(modifier = modifier) {
        TGInfoBox(
            text = applicationDate,
            title = errorText,
            icon = {
                TGIcon(
                    R.drawable.tg_circle_tick,
                    "tick",
                    tint = TangramTheme.colors.TGvalidationSuccess,
                )
            },
            onClick = onIconClick,
            type = InfoBoxTypes.TYPE_SUCCESS
        )
    }
}

@Preview
@Composable
private fun JobAppliedInfoBoxPreview() {
    TGSurface {
        JobAppliedInfoBox(0, false, Modifier.padding(16.dp))
    }
}
