/*
 * Draws a row of star icons for a rating: TGRatingView picks the star list, either all unknown or
 * derived from rating, and StarRatingsView emits one icon per star. Filled and half stars take the
 * caller's tint, while empty and unknown stars are always drawn in the theme's disabled grey.
 */
package nz.norbenex.compose.ratings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.theme.TangramTheme

/**
 * When unknown is true, rating is ignored. With the default tint every star is grey, so filled
 * stars only stand out when a different tint is passed.
 */
@Composable
fun TGRatingView(
    maxRating: Int,
    modifier: Modifier = Modifier,
    rating: Double = 0.0,
    tint: Color = TangramTheme.colors.TGDisabledGrey,
    starSize: Dp = 24.dp,
    unknown: Boolean = false
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        if (unknown) {
            StarRatingsView(
                stars = RatingStarsExtension.getUnknownStars(maxRating),
                tint = tint,
                starSize = starSize
            )
        } else {
            StarRatingsView(
                stars = RatingStarsExtension.getStars(rating = rating, maxRating = maxRating),
                tint = tint,
                starSize = starSize
            )
        }
    }
}

@Composable
fun StarRatingsView(stars: List<RatingStar>, tint: Color, starSize: Dp) {
    // The icons go straight into the caller's layout, so inside TGRatingView they line up left to
    // right in the Row.
    stars.forEach { star ->
        val starColour = if (star.type == StarType.EMPTY || star.type == StarType.UNKNOWN) {
            TangramTheme.colors.TGDisabledGrey
        } else {
            tint
        }
        Icon(
            painter = painterResource(id = star.starResourceId),
            contentDescription = "Rating Star",
            modifier = Modifier
                .height(starSize)
                .testTag(star.type.value),
            tint = starColour
        )
    }
}
