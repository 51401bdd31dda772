package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import nz.co.fenrevel.torvinex.makeoffer.MakeAnOffer
import nz.norbenex.compose.TGSurface

@Preview(showBackground = true)
@Composable
fun MakeAnOfferSectionPreview() {
    // Wrapped in TGSurface so the section draws on the design system's surface.
    TGSurface {
        // A null offerDetails previews the case with no existing offer.
        MakeAnOffer(
            onMakeOfferClick = {},
            offerDetails = null
        )
    }
}
