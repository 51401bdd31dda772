package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.koru.common.ui.components.infobox.ListingNoticeInfoBox
import nz.co.fenrevel.koru.type.IconType
import nz.norbenex.compose.TGSurface

@Preview(showBackground = true)
@Composable
fun NoticeSectionPreview() {
    // TGSurface supplies the design system's background for the notice box.
    TGSurface {
        // Padding comes from the caller's modifier, so the box itself is previewed with a 16dp
        // inset.
        ListingNoticeInfoBox(
            modifier = Modifier.padding(16.dp),
            iconType = IconType.BUYER_PROTECTION,
            title = "Buyer protection fee",
            primaryText = "allows you to sell for free while keeping your purchases secure. ",
            secondaryText = "Buyer Protection is included with this purchase, covering you up to $2,500 if you item doesn't arrive or isn't as described.",
            learnMoreText = "Learn more",
            onClick = {}
        )
    }
}
