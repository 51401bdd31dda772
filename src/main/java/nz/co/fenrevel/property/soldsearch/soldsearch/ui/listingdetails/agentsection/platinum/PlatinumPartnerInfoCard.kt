/*
 * Renders a bordered, clickable card pairing a badge image with a three-part styled caption, and
 * places a bottom sheet next to it. One remembered boolean state links the two: tapping the card
 * sets it to true, and the same state object is passed to the bottom sheet.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.agentsection.platinum

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.property.soldsearch.R
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.components.platinumPartnerShimmer
import nz.norbenex.compose.TGAnnotatedString
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster50
import nz.norbenex.compose.theme.tasman400

/**
 * The caller supplies openInsightsBrowserUrl, which is only forwarded to the bottom sheet and
 * never called directly here.
 */
@Composable
fun PlatinumPartnerInfoCard(modifier: Modifier = Modifier, openInsightsBrowserUrl: () -> Unit) {

    // Starts false, so the sheet gets a closed flag on first composition, and remember keeps the
    // value across recompositions of this card.
    val isOpen = remember { mutableStateOf(false) }

    // Gets the state holder itself rather than its value, so the sheet sees the card's later
    // writes.
    PlatinumPartnerInfoBottomSheet(state = isOpen, openInsightsBrowserUrl)

    TGCard(
        modifier = modifier,
        radius = 8.dp,
        elevation = 0.dp,
        border = BorderStroke(1.dp, bluffoyster50),
    ) {
        // The whole row, badge and text included, is the tap target, and the padding lies inside
        // the clickable area.
        Row(
            modifier = Modifier
                .clickable { isOpen.value = true }
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A null contentDescription makes the badge decorative to accessibility services.
            Image(
                painter = painterResource(R.drawable.agent_premium_badge),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(52.dp)
                    .align(Alignment.CenterVertically)
                    .platinumPartnerShimmer(),
            )

            TGAnnotatedString(
                style = TangramTheme.typography.caption,
                text = buildInfoAnnotatedString(),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = 8.dp),
            )
        }
    }
}

/**
 * Must be composable because stringResource can only be read during composition.
 */
@Composable
private fun buildInfoAnnotatedString(): AnnotatedString = buildAnnotatedString {
    // The three parts are appended with no separators, so any spacing must come from the string
    // resources.
    append(stringResource(id = R.string.platinum_partner_info_part_1))
    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
        append(stringResource(id = R.string.platinum_partner_info_part_2))
    }
    // The third part adds the tasman400 colour on top of bold, unlike the second part, which is
    // bold only.
    withStyle(
        style = SpanStyle(
            color = tasman400,
            fontWeight = FontWeight.Bold,
        ),
    ) {
        append(stringResource(id = R.string.platinum_partner_info_part_3))
    }
}
