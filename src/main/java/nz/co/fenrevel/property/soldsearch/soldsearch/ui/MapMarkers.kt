/*
 * Draws the Compose map markers for sold properties. Each composable paints a drawable behind its
 * label text and picks that drawable through the private helpers at the bottom. A RECENT_SALE type
 * gets a red variant, and any other type gets a grey one. Where the helper accepts a null type,
 * null also gets grey. Label length picks the background size so the text fits: round icons match
 * exact lengths, while pins and cluster cards switch at more than 7 characters.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.PropertySaleType
import nz.co.fenrevel.property.soldsearch.R
import nz.norbenex.compose.extensions.nonScaledSp
import nz.norbenex.compose.theme.pohutukawa400

@Composable
fun RoundIcon(
    modifier: Modifier = Modifier,
    type: PropertySaleType?,
    text: String = "",
) {
    // Only lengths 2 and 3 get wider icons. For example, RECENT_SALE with "12" gives
    // zoomed_out_sold_double_red, while "" or "1234" gives the single variant.
    val iconResId = when (type) {
        PropertySaleType.RECENT_SALE -> text.getZoomedOutSoldIconRed()
        else -> text.getZoomedOutSoldIconGrey()
    }

    Text(
        modifier = modifier
            .paint(
                painterResource(iconResId),
            )
            .padding(end = 0.5.dp),
        text = text,
        fontSize = 9.sp.nonScaledSp,
        color = Color.White,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun SelectedIcon(
    modifier: Modifier = Modifier,
    propertySaleType: PropertySaleType,
    text: String = "",
) {
    // The type is non-null here, so getSelectedIcon can use a non-null receiver. The bottom
    // padding lifts the label inside the painted pin.
    Text(
        modifier = modifier
            .paint(
                painterResource(propertySaleType.getSelectedIcon(text)),
            )
            .padding(bottom = 5.dp)
            .wrapContentHeight(),
        text = text,
        fontSize = 10.sp.nonScaledSp,
        color = Color.Black,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun ClusterSelectedIcon(
    modifier: Modifier = Modifier,
    homesText: String,
    recentlySoldText: String,
) {
    // Stacks the two labels left-aligned and vertically centred. Either label being long selects
    // the large background for the whole card.
    Column(
        modifier = modifier.paint(
            painterResource(getClusterSelectedIcon(homesText, recentlySoldText)),
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.padding(start = 6.dp),
            text = homesText,
            fontSize = 12.sp.nonScaledSp,
            color = Color.Black,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 16.sp.nonScaledSp,
        )
        // The second line is tinted pohutukawa400 and sits above 8dp of bottom padding.
        Text(
            modifier = Modifier.padding(start = 6.dp, bottom = 8.dp),
            text = recentlySoldText,
            fontSize = 10.sp.nonScaledSp,
            color = pohutukawa400,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 12.sp.nonScaledSp,
        )
    }
}

@Composable
fun PillIcon(
    modifier: Modifier = Modifier,
    type: PropertySaleType?,
    text: String,
) {
    Text(
        modifier = modifier
            .paint(
                painterResource(type.getPillIcon()),
            )
            .wrapContentHeight(),
        text = text,
        fontSize = 10.sp.nonScaledSp,
        color = Color.White,
        textAlign = TextAlign.Center,
    )
}

/**
 * A null type and every type other than RECENT_SALE fall through to the grey pill.
 */
private fun PropertySaleType?.getPillIcon(): Int {
    return when (this) {
        PropertySaleType.RECENT_SALE -> R.drawable.zoomed_in_sold_red
        else -> R.drawable.zoomed_in_sold_grey
    }
}

// Labels longer than 7 characters need the wider background
private fun getClusterSelectedIcon(homesText: String, recentlySoldText: String): Int {
    // "8 homes" has 7 characters and keeps the normal card. "12 homes" has 8 and switches to the
    // large card, whichever of the two labels it is.
    return when {
        homesText.length > 7 || recentlySoldText.length > 7 -> R.drawable.selected_sold_2line_cluster_large
        else -> R.drawable.selected_sold_2line_cluster
    }
}

private fun PropertySaleType.getSelectedIcon(text: String): Int {
    // Order matters here. The combined RECENT_SALE-and-long check must run first, or a long
    // recent-sale label would match the plain RECENT_SALE branch and get the small red pin. For
    // example, RECENT_SALE with "$1,250,000" (10 characters) gives selected_sold_pin_large_red.
    return when {
        this == PropertySaleType.RECENT_SALE && text.length > 7 -> R.drawable.selected_sold_pin_large_red
        this == PropertySaleType.RECENT_SALE -> R.drawable.selected_sold_pin_red
        text.length > 7 -> R.drawable.selected_sold_pin_large_grey
        else -> R.drawable.selected_sold_pin_grey
    }
}

private fun String.getZoomedOutSoldIconGrey(): Int {
    // Lengths 0, 1 and 4 or more all fall to the single-width grey icon.
    return when (this.length) {
        2 -> R.drawable.zoomed_out_sold_double_grey
        3 -> R.drawable.zoomed_out_sold_triple_grey
        else -> R.drawable.zoomed_out_sold_single_grey
    }
}

private fun String.getZoomedOutSoldIconRed(): Int {
    // Uses the same length rules as the grey helper, so both colours stay in step.
    return when (this.length) {
        2 -> R.drawable.zoomed_out_sold_double_red
        3 -> R.drawable.zoomed_out_sold_triple_red
        else -> R.drawable.zoomed_out_sold_single_red
    }
}
