package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.torvinex.buyerprotection.BuyerProtectionSection

/**
 * Private is enough, since preview tooling can render private composables.
 */
@Preview(showBackground = true)
@Composable
private fun BuyerProtectionSectionPreview() {
    // Padding is given here, so the section is previewed with a 16dp inset.
    BuyerProtectionSection(
        modifier = Modifier.padding(16.dp),
        onLearnMoreClick = {}
    )
}
