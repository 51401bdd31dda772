/*
 * Renders one tappable row that pairs an icon with a label built from a phone number. Tapping
 * anywhere in the row hands the raw number back through onNumberTapped.
 */
package nz.co.fenrevel.propertylistingdetails.contact

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertylistingdetails.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.icons.TGIcon

@Composable
fun AdvertiserPhoneNumberRow(
    @DrawableRes icon: Int,
    @StringRes labelRes: Int,
    phoneNumber: String,
    onNumberTapped: (String) -> Unit
) {
    // clickable comes before padding, so the 16dp padding falls inside the tap area and the whole
    // padded row responds to touches.
    Row(
        modifier = Modifier
            .clickable { onNumberTapped(phoneNumber) }
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        TGIcon(id = icon, contentDescription = stringResource(R.string.call_agent_action))
        Spacer(modifier = Modifier.width(32.dp))
        // labelRes is resolved as a format string with phoneNumber as its single argument, so the
        // resource must accept one format argument.
        val string = stringResource(labelRes, phoneNumber)
        TGBody(
            text = string,
            textAlign = TextAlign.Center,
        )
    }
}
