/*
 * Shows a clickable promo card whose image is one of two remote pictures, chosen by isGold.
 * OlympicPromoCell wraps OlympicPromoCard in a TGCard and adds the click handler and a minimum
 * intrinsic height. OlympicPromoCard draws the image in a single start-aligned row.
 */
package nz.co.fenrevel.jobs.feature.whatsnewcarousel.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import coil.compose.AsyncImage

import nz.co.fenrevel.common.R
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.theme.blurple400

@Composable
fun OlympicPromoCell(
    modifier: Modifier = Modifier,
    isGold: Boolean,
    onClick: () -> Unit
) {
    // IntrinsicSize.Min sizes the card to its content's minimum intrinsic height, so the image's
    // fillMaxHeight has a bounded height to fill.
    TGCard(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .clickable(onClick = { onClick() })
    ) {
        OlympicPromoCard(isGold = isGold)
    }
}

@Composable
fun OlympicPromoCard(
    isGold: Boolean
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The image fills the row's height and scales to its width. The drawable placeholder is
        // drawn while loading, and the background colour sits behind it. A null contentDescription
        // makes accessibility services treat the image as decorative.
        AsyncImage(
            model = if(isGold) {
                "https://images.contentstack.io/v3/assets/blt8ede3f648df7664a/bltedc19f67f39aa453/66a18b25e91a172e56158a1c/ANDRIOD_Promo_Gold.png"
            } else {
                "https://images.contentstack.io/v3/assets/blt8ede3f648df7664a/bltf82c81cca1e2f42e/66a18b3002bf2774243b972c/ANDRIOD_Promo_others.png"
            },
            contentDescription = null,
            modifier = Modifier.fillMaxHeight().background(blurple400),
            placeholder = painterResource(id = R.drawable.circle_warning),
            contentScale = ContentScale.FillWidth,
        )
    }
}
