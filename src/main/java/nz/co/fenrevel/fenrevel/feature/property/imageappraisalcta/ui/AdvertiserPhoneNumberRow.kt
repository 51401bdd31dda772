/*
 * Shows a tappable row with an icon and a phone-number label, and hands the number to the caller's
 * callback when the row is tapped. Both icon and label are resource IDs.
 */
package nz.co.fenrevel.fenrevel.feature.property.imageappraisalcta.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.icons.TGIcon

/**
 * label must name a string resource that takes one format argument. For example, "Call %1$s" with
 * phoneNumber "0800 123" renders "Call 0800 123".
 */
@Composable
fun AdvertiserPhoneNumberRow(
    icon: Int,
    label: Int,
    phoneNumber: String,
    onNumberTapped: (String) -> Unit
) {
    // Keying remember on both inputs reuses one lambda across recompositions, and rebuilds it when
    // either input changes so a stale number is never reported.
    val onClick = remember(phoneNumber, onNumberTapped) { { onNumberTapped(phoneNumber) } }
    // Because clickable comes before padding, the 16dp padded margin also accepts taps.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The content description is the call-agent string, whatever icon is passed.
        TGIcon(icon, contentDescription = stringResource(R.string.call_agent_action))
        Spacer(Modifier.width(32.dp))
        TGBody(
            text = stringResource(id = label, phoneNumber),
            textAlign = TextAlign.Center
        )
    }
}
