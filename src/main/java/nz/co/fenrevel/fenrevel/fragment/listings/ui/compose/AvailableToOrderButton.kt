/*
 * Draws a full-width, rounded, clickable card with a title and a "find out more" line stacked on
 * the left and a car picture on the right, all placed in one ConstraintLayout. A tap anywhere on
 * the card runs the caller's onClick. The caller's modifier is applied first, before the card's
 * own width, inset, clip and background. The picture switches between light and dark drawables to
 * follow the system theme.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun AvailableToOrderButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Padding comes before clip, so the card is inset 16dp and taps in that margin do nothing.
    // Clip comes before background and clickable, so both the fill and the press effect stay
    // inside the rounded shape.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(FenreVelTheme.motorsColors.availabilityButtonBG)
            .clickable { onClick() }
    ) {
        val (title, subTitle, carImage) = createRefs()
        Text(
            text = stringResource(id = R.string.available_to_order),
            modifier = Modifier
                .constrainAs(title) {
                    top.linkTo(parent.top)
                    // Ending the title at the picture's start makes fillToConstraints wrap the
                    // text within the space left of the image instead of running under it.
                    end.linkTo(carImage.start)
                    start.linkTo(parent.start)
                    // This link and the subtitle's top link to the title's bottom chain the two
                    // texts vertically between the parent's top and bottom.
                    bottom.linkTo(subTitle.top)
                    width = Dimension.fillToConstraints
                }
                .padding(start = 24.dp, top = 24.dp),
            color = TangramTheme.colors.TGtextPrimarySolid,
            fontSize = 17.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Start,
            lineHeight = 20.sp
        )

        TGBodyBold(
            text = stringResource(id = R.string.dealer_find_out_more),
            modifier = Modifier
                .constrainAs(subTitle) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    top.linkTo(title.bottom)
                    // The subtitle shares the title's right edge, so it also stops short of the
                    // picture.
                    end.linkTo(title.end)
                    width = Dimension.fillToConstraints
                }
                .padding(start = 24.dp, bottom = 24.dp),
            textAlign = TextAlign.Start,
            color = TangramTheme.colors.TGPrimary
        )

        Image(
            painter = painterResource(
                id = if (isSystemInDarkTheme()) {
                    R.drawable.available_to_order_dark
                } else {
                    R.drawable.available_to_order_light
                }
            ),
            contentDescription = stringResource(id = R.string.car),
            modifier = Modifier
                .constrainAs(carImage) {
                    end.linkTo(parent.end)
                    // The 30dp vertical padding sets the space around the picture when it is the
                    // tallest child.
                    centerVerticallyTo(parent)
                }
                .padding(end = 24.dp)
                .padding(vertical = 30.dp)
        )
    }
}
