/*
 * Draws one tappable row for a listing detail page: a title, an optional star rating and an
 * optional caption on the left, an action icon on the right, and a divider underneath. A
 * ConstraintSet places the text column and the icon, matched through their layoutId strings. The
 * rating arguments pick what is drawn: showRatings hides the stars, a null rating draws empty
 * stars, and a non-null rating draws tinted stars and adds the icon.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.ratings

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.ratings.TGRatingView
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun LDPRatingsSection(
    title: String,
    body: String?,
    rating: Double? = null,
    maxRating: Int,
    @ColorRes fillColor: Int? = null,
    @DrawableRes actionImageResource: Int = R.drawable.circle_info,
    showRatings: Boolean = true,
    onSectionClicked: () -> Unit
) {
    // The ids "body" and "info" must match the layoutId modifiers below. Body fills the space
    // between the parent start and the icon start, so long text wraps instead of running under the
    // icon.
    val constraintSet = ConstraintSet{
        val body = createRefFor("body")
        val info = createRefFor("info")

        // Linking both top and bottom to the parent centres the icon vertically against the text
        // column's height.
        constrain(info){
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
            width = Dimension.wrapContent
            height = Dimension.wrapContent
        }

        constrain(body){
            top.linkTo(parent.top)
            end.linkTo(info.start)
            start.linkTo(parent.start)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
    }

    Column {
        // The whole row, icon included, is one click target that calls onSectionClicked.
        ConstraintLayout(
            constraintSet = constraintSet,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onSectionClicked)
        ) {
            Column(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 8.dp,
                        bottom = 16.dp
                    )
                    .layoutId("body"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TGBody(
                    text = title,
                    modifier = Modifier.testTag("title")
                )
                // With a null rating, the view gets only maxRating and draws that many unfilled
                // stars, for example five outlines for maxRating 5.
                if (showRatings){
                    if (rating == null) {
                        TGRatingView(
                            maxRating = maxRating,
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .testTag("noStars"),
                            starSize = 16.dp
                        )
                    } else {
                        // A non-null rating needs a non-null fillColor, because the colour
                        // resource id is unwrapped with !! here.
                        TGRatingView(
                            maxRating = maxRating,
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .testTag("stars"),
                            rating = rating,
                            tint = colorResource(id = fillColor!!),
                            starSize = 16.dp
                        )
                    }
                }
                // isNullOrEmpty skips both null and "", so an empty body adds no caption and no
                // extra 4dp of padding.
                if(!body.isNullOrEmpty()){
                    TGCaption(
                        text = body,
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .testTag("body")
                    )
                }
            }
            // The icon depends only on rating being non-null, so it still shows when showRatings
            // is false.
            if (rating != null) {
                Image(
                    modifier = Modifier
                        .layoutId("info")
                        .padding(end = 16.dp),
                    painter = painterResource(id = actionImageResource),
                    contentDescription = "info icon",
                    colorFilter = ColorFilter.tint(TangramTheme.colors.TGIconTint)
                )
            }
        }
        // The divider sits outside the clickable ConstraintLayout, so tapping it does not trigger
        // onSectionClicked.
        TGDivider()
    }
}
