/*
 * Builds a vertically scrollable sheet with an optional title and up to three number rows: message
 * and call rows for the main number, and a call row for the secondary number. Each row appears
 * only when its number is non-blank and its callback is non-null. Tapping a row forwards that
 * number to the matching callback.
 */
package nz.co.fenrevel.propertylistingdetails.contact

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.common.R.drawable as commonDrawable
import nz.co.fenrevel.phone_utility.R.drawable
import nz.co.fenrevel.propertylistingdetails.R
import nz.norbenex.compose.TGBodyBold

@Composable
fun CallPrivateAdvertiserBottomSheet(
    modifier: Modifier =Modifier,
    title: String?,
    phoneNumber: String?,
    secondaryPhoneNumber: String?,
    onCallNumber: ((String) -> Unit)?,
    onMessageNumber: ((String) -> Unit)?
) {
    Column(
        modifier= modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        title?.let {
            TGBodyBold(
                text = it,
                modifier = Modifier.padding(16.dp)
            )
        }
        // takeIf with isNotBlank() == true drops both null and blank numbers, so "   " skips this
        // whole block; inside run, this is the non-null number.
        phoneNumber.takeIf { it?.isNotBlank() == true }?.run {
            onMessageNumber?.let {
                AdvertiserPhoneNumberRow(
                    icon = drawable.ic_vd_textsms,
                    labelRes = R.string.message_agent,
                    phoneNumber = this,
                    onNumberTapped = it
                )
            }
            onCallNumber?.let {
                AdvertiserPhoneNumberRow(
                    icon = commonDrawable.phone,
                    labelRes = R.string.call_agent,
                    phoneNumber = this,
                    onNumberTapped = it
                )
            }
        }
        // The secondary number only ever gets a call row, and it still appears when the main
        // number is null or blank.
        secondaryPhoneNumber.takeIf { it?.isNotBlank() == true }?.let {
            onCallNumber?.let { tapCallback ->
                AdvertiserPhoneNumberRow(
                    icon = commonDrawable.phone,
                    labelRes = R.string.call_agent,
                    phoneNumber = it,
                    onNumberTapped = tapCallback
                )
            }
        }
    }
}
