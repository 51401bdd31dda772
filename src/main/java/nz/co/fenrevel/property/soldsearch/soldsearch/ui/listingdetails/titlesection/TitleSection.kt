/*
 * Renders the title block of a listing's details from a TitleSectionUiData: a caption picked by
 * listing type, an optional info icon, the price, the address and a row of room and parking
 * counts. TitleSection maps the listing type to a caption string and places the caption and icon
 * in a ConstraintLayout. It then stacks the price, address and TitleAttributes underneath. Tapping
 * the icon only calls toggleTitleSectionDialogBox with true, so the caller owns the dialog state.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.titlesection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import nz.co.fenrevel.property.soldsearch.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.icons.TGIcon

@Composable
fun TitleSection(
    titleSectionUiData: TitleSectionUiData,
    toggleTitleSectionDialogBox: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The when covers every ListingType value plus null. A null type yields no caption, so nothing
    // is drawn in the ConstraintLayout.
    val propertyTypeText = when (titleSectionUiData.listingType) {
        ListingType.FOR_SALE -> stringResource(R.string.up_for_sale)
        ListingType.FOR_RENT -> stringResource(R.string.up_for_rent)
        ListingType.SOLD_ON -> stringResource(R.string.sold_price)
        ListingType.ESTIMATE -> stringResource(R.string.estimate)
        ListingType.CAPITAL_VALUE -> stringResource(R.string.capital_value)
        null -> null
    }
    // Listing types for which the info icon is not shown
    val infoIconDisabledCategories = listOf(ListingType.SOLD_ON, ListingType.FOR_SALE, ListingType.FOR_RENT, null)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ConstraintLayout {
            // Both references are created even when the caption is absent; the icon can only
            // appear when a caption exists.
            val (caption, icon) = createRefs()
            propertyTypeText?.let {
                TGCaption(
                    text = it,
                    modifier = Modifier.constrainAs(caption) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                )
            }
            // A null listingType is in the list, so the icon only shows alongside a caption it can
            // be constrained to.
            if (titleSectionUiData.listingType !in infoIconDisabledCategories) {
                // Given the listed categories, only ESTIMATE and CAPITAL_VALUE reach here. The
                // icon links its top and bottom to the caption to centre itself vertically on it
                // and starts at the caption's end. The -4dp offset pulls the padded icon back
                // toward the text. Its content description reuses the caption string.
                TGIcon(
                    modifier = Modifier
                        .constrainAs(icon) {
                            start.linkTo(caption.end)
                            top.linkTo(caption.top)
                            bottom.linkTo(caption.bottom)
                        }
                        .offset(x = (-4).dp)
                        .padding(8.dp)
                        .clickable { toggleTitleSectionDialogBox(true) },
                    painter = painterResource(R.drawable.question_mark_framed),
                    contentDescription = propertyTypeText
                )
            }
        }

        // This uses the same condition as the icon, so the -8dp lift applies only when the icon is
        // shown. It offsets the extra height the icon's 8dp padding gives the caption row; for the
        // other types the offset is 0dp. Changing one condition without the other would misalign
        // the price.
        Column(
            modifier = Modifier.offset(y = if (titleSectionUiData.listingType !in infoIconDisabledCategories) (-8).dp else 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TGHeader1(
                text = titleSectionUiData.price,
                modifier = Modifier.padding(bottom = 4.dp)
            )

            TGBodyCompact(
                text = titleSectionUiData.address,
                modifier = Modifier.padding(bottom = 16.dp)
            )

            // The counts arrive as display strings, not numbers, so formatting happens before this
            // point.
            TitleAttributes(titleSectionUiData.bedrooms, titleSectionUiData.bathrooms, titleSectionUiData.parkingSpaces)
        }
    }
}

/**
 * Draws up to three icon and value pairs in a fixed order: bedrooms, bathrooms, parking. Each pair
 * is skipped when its string is blank, meaning empty or whitespace only. For example, "3", "" and
 * "1" show the bedroom icon with 3 and the parking icon with 1. If all three are blank, the Row is
 * empty.
 */
@Composable
private fun TitleAttributes(bedrooms: String, bathrooms: String, parkingSpaces: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (bedrooms.isNotBlank()) {
            Icon(
                painter = painterResource(nz.norbenex.R.drawable.tg_bedroom_24),
                contentDescription = stringResource(R.string.bedrooms),
                modifier = Modifier.size(20.dp)
            )
            // The 8dp end padding spaces this pair from the next. The last shown pair also keeps
            // it as trailing space.
            TGBodyCompactBold(
                text = bedrooms,
                modifier = Modifier.padding(start = 4.dp, end = 8.dp)
            )
        }
        if (bathrooms.isNotBlank()) {
            Icon(
                painter = painterResource(nz.norbenex.R.drawable.tg_bathroom_24),
                contentDescription = stringResource(R.string.bathrooms),
                modifier = Modifier.size(20.dp)
            )
            TGBodyCompactBold(
                text = bathrooms,
                modifier = Modifier.padding(start = 4.dp, end = 8.dp)
            )
        }
        if (parkingSpaces.isNotBlank()) {
            Icon(
                painter = painterResource(nz.norbenex.R.drawable.tg_parking_24),
                contentDescription = stringResource(R.string.parking_spaces),
                modifier = Modifier.size(20.dp)
            )
            TGBodyCompactBold(
                text = parkingSpaces,
                modifier = Modifier.padding(start = 4.dp, end = 8.dp)
            )
        }
    }
}
