package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.torvinex.paymentoptions.PaymentOptions
import nz.co.fenrevel.torvinex.paymentoptions.PaymentOptionsSection

/**
 * Without showBackground, the preview renders with no background behind the section.
 */
@Preview
@Composable
fun PaymentOptionsSectionPreview() {
    // Three options are passed so the preview shows how a list of several options lays out.
    PaymentOptionsSection(
        modifier = Modifier.padding(16.dp),
        options = listOf(PaymentOptions.Ping, PaymentOptions.Cash, PaymentOptions.BankTransfer),
        onLearnMoreClicked = {}
    )
}
