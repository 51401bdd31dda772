/*
 * Shows a scrollable bottom-sheet body for a private advertiser: an optional name, then contact
 * rows built with AdvertiserPhoneNumberRow. Each row passes its number to the callback it was
 * given. A row appears only when its number is non-blank and its callback is non-null.
 */
package nz.co.fenrevel.fenrevel.feature.property.imageappraisalcta.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBodyBold

@Composable
fun CallPrivateAdvertiserBottomSheet(
    modifier: Modifier = Modifier,
    name: String?,
    mobilePhoneNumber: String?,
    homePhoneNumber: String?,
    onPhoneNumberTapped: ((String) -> Unit)?,
    onSMSNumberTapped: ((String) -> Unit)?,
) {
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        // Only a null name is skipped, so an empty name still renders a padded bold text.
        name?.let {
            TGBodyBold(text = it, modifier = Modifier.padding(16.dp))
        }

        // A null or blank mobile gives no rows. A null callback hides just its own row, so
        // onSMSNumberTapped = null leaves only the call row for the mobile.
        if (!mobilePhoneNumber.isNullOrBlank()) {
            onSMSNumberTapped?.let {
                AdvertiserPhoneNumberRow(
                    icon = R.drawable.ic_vd_textsms,
                    label = R.string.message_agent,
                    phoneNumber = mobilePhoneNumber,
                    onNumberTapped = onSMSNumberTapped,
                )
            }
            onPhoneNumberTapped?.let {
                AdvertiserPhoneNumberRow(
                    icon = R.drawable.phone,
                    label = R.string.call_agent,
                    phoneNumber = mobilePhoneNumber,
                    onNumberTapped = onPhoneNumberTapped,
                )
            }
        }

        // The home number gets a call row but never an SMS row. With both numbers set and both
        // callbacks present, the sheet shows three rows: message mobile, call mobile, call home.
        if (
            !homePhoneNumber.isNullOrBlank() &&
            onPhoneNumberTapped != null
        ) {
            AdvertiserPhoneNumberRow(
                icon = R.drawable.phone,
                label = R.string.call_agent,
                phoneNumber = homePhoneNumber,
                onNumberTapped = onPhoneNumberTapped,
            )
        }
    }
}
