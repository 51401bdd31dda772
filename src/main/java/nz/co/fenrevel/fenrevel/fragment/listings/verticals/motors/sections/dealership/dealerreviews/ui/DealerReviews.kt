/*
 * Draws a dealer reviews section from a DealerReviewsData: a one-line title naming the dealer,
 * then a tappable block with a logo, the score with its star icons, and the review count.
 * DealerReviewsView lays out the section and hands the score and stars to the private
 * StarRatingsView, which draws one tinted icon per entry in starRating. Tapping the block passes
 * the same data object to OnDealershipClickListener.onClickDealerReviews. Several elements carry
 * test tags, some built from the dealer name or the rating count.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.dealerreviews.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.ImageVector
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.dealershowroom.data.RatingStar
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.OnDealershipClickListener
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.dealerreviews.data.DealerReviewsData
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.TGHeader3

/**
 * The dealer name arrives separately from the data and is used only for the title text and its
 * test tag.
 */
@Composable
fun DealerReviewsView(dealerReviewsData: DealerReviewsData,
                      name: String, onClickListener: OnDealershipClickListener) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is a formatted string resource with the name as its argument, cut to one line
        // with an ellipsis; the test tag changes per dealer, e.g. "Reviews of Smith Motors".
        TGHeader3(
            text = stringResource(
                id = R.string.motors_dealer_rating_overview_section_title_specify_dealer,
                name
            ),
            modifier = Modifier
                .testTag("Reviews of $name")
                .padding(top = 20.dp, bottom = 8.dp)
                .padding(horizontal = 16.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // clickable comes before the padding modifiers, so the touch area and ripple also cover
        // the 16dp side and bottom padding.
        Column(
            modifier = Modifier
                .clickable {
                    // The whole data object is passed on, so the listener gets the score, stars,
                    // customer id and count together.
                    onClickListener.onClickDealerReviews(dealerReviewsData)
                }
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.buyerscore_logo),
                contentDescription = "buyer score logo",
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 8.dp)
            )
            // FlowRow lets the review count drop to the next line when the score and stars fill
            // the width.
            FlowRow(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
            ) {
                // Both FlowRow children use alignByBaseline, so the star row and the count text
                // line up on their baselines rather than on their top edges.
                StarRatingsView(
                    Modifier.alignByBaseline(), dealerReviewsData.overallScore, dealerReviewsData.starRating
                )
                // The count is turned into a string before it fills the format argument, and the
                // test tag follows it, e.g. 12 gives "12 reviews".
                TGBody(
                    text = stringResource(
                        id = R.string.motors_dealer_rating_overview_review_count,
                        dealerReviewsData.numberOfRatings
                            .toString()
                    ),
                    modifier = Modifier
                        .alignByBaseline()
                        .testTag(dealerReviewsData.numberOfRatings.toString() + " reviews"),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * The modifier parameter is declared first, so the caller passes it by position, ahead of the
 * score and stars.
 */
@Composable
private fun StarRatingsView(modifier: Modifier = Modifier, rating: Double, ratingStars: List<RatingStar>) {
    Row(
        modifier = modifier.testTag("star ratings"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The color is read once and shared by the score text and every star tint, so they always
        // match.
        val ratingColor = colorResource(id = R.color.dealer_rating)
        // The score uses plain Double.toString with no rounding, so 4.0 shows as "4.0" and 4.25 as
        // "4.25".
        TGHeader1(
            text = rating.toString(),
            modifier = Modifier.padding(end = 16.dp),
            color = ratingColor,
            maxLines = 1
        )
        // The list alone sets how many stars appear and which drawable each one uses; an empty
        // list shows only the number.
        ratingStars.forEach { ratingStar ->
            Icon(
                painter = painterResource(id = ratingStar.starResourceId),
                contentDescription = "Rating Star",
                modifier = Modifier
                    .height(24.dp)
                    .testTag(ratingStar.type.value),
                tint = ratingColor
            )
        }
        // This trailing spacer adds 16dp after the last star, which keeps the stars apart from the
        // review count that follows in the FlowRow.
        Spacer(modifier = Modifier.padding(end = 16.dp))
    }
}
