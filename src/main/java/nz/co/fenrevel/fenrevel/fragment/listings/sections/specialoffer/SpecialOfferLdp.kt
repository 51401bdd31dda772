/*
 * Draws the special offer section of a listing as a single vertical column. It holds a section
 * heading, an image shown only when the offer has an image URL, the offer title, an optional
 * subtitle and a full-width "learn more" button. The composable keeps no state of its own. The
 * button click is handed straight to the caller's onLearnMoreClicked. Each element carries a test
 * tag so UI tests can find it.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.specialoffer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonDefault

@Composable
fun SpecialOfferLdp(
    specialOffer: SpecialOffer,
    onLearnMoreClicked: () -> Unit
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TGHeader3(
            text = stringResource(id = R.string.special_offer_section_title),
            modifier = Modifier
                .testTag("SpecialOfferSectionTitle")
                .padding(bottom = 13.dp)
        )

        // When imageUrl is null, the image slot is skipped entirely and the title follows the
        // heading directly.
        specialOffer.imageUrl?.let { imageUrl ->
            Image(
                painter = rememberAsyncImagePainter(imageUrl),
                contentDescription = "Special Offer image",
                modifier= Modifier
                    .testTag("SpecialOfferImage")
                    .fillMaxWidth()
                    .aspectRatio(1.33f)
                    .padding(top = 5.dp, bottom = 16.dp),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
            )
        }

        TGHeader2(
            text = specialOffer.title,
            modifier = Modifier
                .testTag("Title")
                .padding(bottom = 8.dp),
        )

        // When there is no subtitle, nothing is drawn, and the button's top padding alone
        // separates it from the title.
        specialOffer.subtitle?.let { subtitle ->
            TGBody(
                text = subtitle,
                modifier = Modifier
                    .testTag("Subtitle")
            )
        }

        // The bottom padding of 32dp ends the section, since the column has no bottom padding of
        // its own.
        TGButtonDefault(
            modifier = Modifier
                .testTag("LearnMoreButton")
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 32.dp),
            text = stringResource(id = R.string.special_offer_learn_more),
            onClick = onLearnMoreClicked
        )
    }
}
