/*
 * Shows one dealer special offer as a full-height screen. The content scrolls: an optional image,
 * the dealer name, title, optional subtitle and description, plus two expandable text blocks for
 * finance offers. Below it sit a divider and an enquiry row that do not scroll. SpecialOfferScreen
 * passes its two click callbacks down to EnquirySection. Whether the website callback is null
 * decides how many buttons that row shows and which label and test tag the enquiry button gets.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.specialoffer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.wrapper.model.SpecialOffer
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.buttons.TGButtonDefaultWithIcon
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.text.TGExpandableLayout
import nz.norbenex.compose.theme.Glacier500

/**
 * Passing null for onVisitWebsiteClicked removes the website button and switches the enquiry
 * button to its longer label. dealerName is displayed exactly as given.
 */
@Composable
fun SpecialOfferScreen(
    specialOffer: SpecialOffer,
    onEnquireAboutThisOfferClicked: () -> Unit,
    onVisitWebsiteClicked: (() -> Unit)?,
    dealerName: String
) {
    TGSurface {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives this scrolling column only the height left after the divider and
            // enquiry row are measured, so the buttons stay visible at the bottom while the offer
            // content scrolls.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The image appears only when imageUrl is non-null and is loaded asynchronously by
                // Coil. Its height is width divided by 1.33, so a 400dp-wide screen gives about
                // 301dp, with the picture cropped to fill that box.
                specialOffer.imageUrl?.let {
                    Image(
                        modifier = Modifier.testTag("SpecialOfferImage").fillMaxWidth().aspectRatio(1.33f),
                        painter = rememberAsyncImagePainter(it),
                        contentDescription = "Special Offer image",
                        contentScale = ContentScale.Crop
                    )
                }
                // The dealer name is the only item padded on all four sides, so its 16dp top
                // padding creates the gap above the text. The items after it pad only start, end
                // and bottom to avoid doubled spacing.
                TGBodyCompactBold(
                    text = dealerName,
                    color = Glacier500,
                    modifier = Modifier.testTag("DealershipName").padding(16.dp)
                )
                TGHeader1(
                    text = specialOffer.title,
                    modifier = Modifier
                        .testTag("Title")
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                )
                // A null subtitle is skipped entirely, but an empty one still renders and adds its
                // 16dp bottom padding.
                specialOffer.subtitle?.let {
                    TGBodyBold(
                        text = it,
                        modifier = Modifier
                            .testTag("Subtitle")
                            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                    )
                }
                // The larger 32dp bottom padding separates the description from the finance
                // blocks, or from the end of the scroll area when there are none.
                TGBodyCompact(
                    text = specialOffer.description,
                    modifier = Modifier
                        .testTag("Description")
                        .padding(start = 16.dp, end = 16.dp, bottom = 32.dp),
                )
                // Terms and disclaimer blocks exist only for finance offers; non-finance offers
                // end after the description.
                if (specialOffer.isFinance) {
                    val finance = stringResource(R.string.special_offer_terms_and_conditions_title)
                    // Null, empty or whitespace-only terms fall back to the default terms string
                    // resource; any other value is shown as its text.
                    val termsAndCondition = if (specialOffer.termsAndConditions.isNullOrBlank()) {
                        stringResource(R.string.special_offer_default_terms_and_conditions_info)
                    } else specialOffer.termsAndConditions.toString()
                    TGExpandableLayout(
                        modifier = Modifier
                            .testTag("TermsAndConditions")
                            .padding(start = 16.dp, end = 16.dp),
                        body = termsAndCondition,
                        title = finance
                    )
                    // The disclaimer comes entirely from fixed string resources and does not vary
                    // with the offer.
                    TGExpandableLayout(
                        modifier = Modifier
                            .testTag("Disclaimer")
                            .padding(start = 16.dp, end = 16.dp),
                        title = stringResource(R.string.special_offer_disclaimer_title),
                        body = stringResource(R.string.special_offer_disclaimer_info)
                    )
                }
            }
            // The divider marks the boundary between the scrolling content and the enquiry row.
            TGDivider(
                modifier = Modifier
                    .fillMaxWidth()
            )
            // The website callback is forwarded as-is, so its nullness controls the button layout
            // inside EnquirySection.
            EnquirySection(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                onVisitWebsiteClicked = onVisitWebsiteClicked,
                onEnquireAboutThisOfferClicked = { onEnquireAboutThisOfferClicked() }
            )
        }
    }
}

/**
 * Lays out one or two equal-width buttons in a row. The enquiry button is always present; the
 * website button appears only when its callback is non-null.
 */
@Composable
fun EnquirySection(
    modifier: Modifier = Modifier,
    onVisitWebsiteClicked: (() -> Unit)?,
    onEnquireAboutThisOfferClicked: () -> Unit
) {
    // Both buttons use weight(1f), so with two buttons each gets half the width after the 16dp
    // gap; a 360dp row gives (360 − 16) / 2 = 172dp each. IntrinsicSize.Min sizes the row height
    // from its children's minimum intrinsic heights.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The label changes when a website button is shown next to it
        TGButtonPrimary(
            modifier = Modifier
                .testTag(
                    if (onVisitWebsiteClicked != null)
                        "EnquireNowButton" else "EnquireAboutThisOfferButton"
                )
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .weight(1f),
            text = stringResource(
                if (onVisitWebsiteClicked != null) R.string.special_offer_enquire_now else R.string.special_offer_enquire_about_this_offer
            ),
            onClick = { onEnquireAboutThisOfferClicked() }
        )
        // The non-null check also smart-casts the callback so it can be passed directly as
        // onClick.
        if (onVisitWebsiteClicked != null) {
            TGButtonDefaultWithIcon(
                modifier = Modifier
                    .testTag("VisitWebsiteButton")
                    .fillMaxWidth()
                    .weight(1f),
                text = stringResource(R.string.special_offer_visit_website),
                icon = R.drawable.ic_website,
                contentDescription = null,
                onClick = onVisitWebsiteClicked,
                iconSize = 20.dp
            )
        }
    }
}
