/*
 * Renders one review or testimonial card in Jetpack Compose, plus the star row it uses. The card
 * sends an analytics callback once, then works out display flags from the review type, the theme
 * and which optional fields are present. It lays out a header, a divider, optional stars, the
 * review text and an optional stats panel. Two remembered states link the text and what follows
 * it: the text's layout callback records whether it overflowed, and that drives both the read-more
 * link and whether the stats panel is hidden. RatingBar turns a Double into counts of full, half
 * and empty stars.
 */
package nz.co.fenrevel.agent.reviews.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.agent.reviews.R
import nz.co.fenrevel.agent.reviews.model.ReviewType
import nz.norbenex.R as TangramR
import nz.norbenex.compose.R as TangramComposeR
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.bluffoyster10
import nz.norbenex.compose.theme.bluffoyster20
import nz.norbenex.compose.theme.bluffoyster200
import nz.norbenex.compose.theme.bluffoyster30
import nz.norbenex.compose.theme.bluffoyster700
import nz.norbenex.compose.theme.bluffoyster900

/**
 * Only description, type and the analytics callback are required. Each optional section is left
 * out when its inputs are null, blank or not positive. Passing collapsible = true clamps the
 * review text to three lines and adds a toggle link when the text does not fit.
 */
@Composable
fun AgentReviewOrTestimonialCard(
    modifier: Modifier = Modifier,
    description: String,
    name: String? = null,
    reviewerName: String? = null,
    rating: Double? = null,
    type: ReviewType,
    bedrooms: Int? = null,
    bathrooms: Int? = null,
    carParks: Int? = null,
    subtitle: String? = null,
    caption: String? = null,
    collapsible: Boolean = false,
    originTrixelImgUrl: String? = null,
    backgroundColor: Color? = null,
    sendReviewAnalyticsToRMA: (String) -> Unit,
) {
    // Because the key is Unit, the callback runs once when the card enters composition. It does
    // not run again on recomposition, nor when originTrixelImgUrl later changes. A null URL sends
    // nothing.
    LaunchedEffect(Unit, block = {
        originTrixelImgUrl?.let { originTrixelImgUrl ->
            sendReviewAnalyticsToRMA(originTrixelImgUrl)
        }
    })
    // Each card instance remembers its own state. The read-more link flips it, and it starts
    // collapsed.
    val isExpanded = remember { mutableStateOf(false) }
    // This is written from the review text's onTextLayout callback. The value measured in one
    // layout therefore decides what the next composition shows.
    val isTextOverflow = remember { mutableStateOf(false) }
    val isDarkMode = TangramTheme.colors.isDark
    // The same colour is used for the card border and for the divider.
    val lineColor = if (isDarkMode) bluffoyster700 else bluffoyster20
    val captionColor = if (
        TangramTheme.colors.isDark
    ) bluffoyster30 else bluffoyster700
    // TESTIMONIAL gets its own logo, and every other ReviewType falls to the second drawable.
    val logoResId = when (type) {
        ReviewType.TESTIMONIAL -> R.drawable.tm_circle_kev_logo_yapp
        else -> R.drawable.ic_rate_my_agent
    }
    // This is true only while the text is collapsible, not expanded, and overflowed at its last
    // layout. It is used only to hide the stats panel while the text is clamped.
    val showReadMore = !isExpanded.value && collapsible && isTextOverflow.value
    // Every type other than TESTIMONIAL counts here. That choice controls the name, the label
    // text, the badge and the stats panel.
    val isRMAReview = type != ReviewType.TESTIMONIAL

    // This tests caption, not description. Together with hasStatsSection and the type, it gates
    // the stats panel.
    val hasDescription = !caption.isNullOrBlank()

    // Return false if all values are zero or empty
    val hasStatsSection = bedrooms?.takeIf { it > 0 } != null ||
            bathrooms?.takeIf { it > 0 } != null ||
            carParks?.takeIf { it > 0 } != null ||
            subtitle?.isNotBlank() == true

    // A null backgroundColor falls back to the theme's surface colour.
    val cardBackgroundColor = backgroundColor ?: TangramTheme.colors.TGSurface

    // The corner, elevation and border values are passed to TGCard by position, so their order
    // must match TGCard's parameter list.
    TGCard(
        modifier.fillMaxWidth(),
        cardBackgroundColor,
        8.dp,
        0.dp,
        BorderStroke(1.dp, lineColor)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            // SpaceBetween pushes the type badge to the far end of the header. If the name, logo
            // and label leave too little room, FlowRow wraps the badge onto a new line.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalArrangement = Arrangement.Center,
            ) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = 0.dp, vertical = 2.dp)
                        .wrapContentSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A reviewer's name is shown only on non-testimonial cards, and only when it
                    // has visible text.
                    if (isRMAReview && !name.isNullOrBlank()) {
                        TGCaptionBold(
                            text = name,
                            color = if (TangramTheme.colors.isDark) bluffoyster200 else bluffoyster900
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                    }

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            modifier = Modifier.size(width = 14.dp, height = 20.dp),
                            painter = painterResource(logoResId),
                            contentDescription = null
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // The label is capped at one line with an ellipsis, so a long translation
                        // cannot push the header taller.
                        TGCaption(
                            text = if (isRMAReview) {
                                stringResource(id = R.string.agent_review_rate_my_agent)
                            } else {
                                stringResource(id = R.string.agent_review_agent_testimonial)
                            },
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            minLines = 1,
                            color = if (
                                TangramTheme.colors.isDark
                            ) bluffoyster200 else bluffoyster900
                        )
                    }
                }
                // The badge appears only on non-testimonial cards. Its text comes from the type's
                // displayName.
                if (isRMAReview) {
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .background(
                                if (TangramTheme.colors
                                        .isDark
                                ) bluffoyster700 else bluffoyster900
                            )
                            .align(Alignment.CenterVertically)
                            .padding(vertical = 4.dp, horizontal = 4.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        TGCaptionBold(
                            text = type.displayName,
                            color = if (TangramTheme.colors.isDark) bluffoyster30 else Color(
                                0xFFE8E6E3
                            )
                        )
                    }
                }
            }

            // Divider
            TGDivider(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 14.dp, bottom = 12.dp),
                color = lineColor,
                thickness = 1.dp
            )

            // Star rating
            if (rating != null && rating > 0.0) {
                // The star row is composed only for a positive rating. A null or zero rating
                // leaves no stars and no padding.
                Row(
                    modifier = Modifier.padding(bottom = 6.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    RatingBar(rating = rating)
                }
            }

            // Review text with read more
            TGCaption(
                text = if (!reviewerName.isNullOrBlank())
                    "$description - $reviewerName"
                else
                    description,
                maxLines = if (isExpanded.value || !collapsible) {
                    // The line cap is removed when the text is expanded or the card is not
                    // collapsible. Text with no cap never reports visual overflow, so
                    // isTextOverflow stays false in that mode. The review text itself becomes
                    // "description - reviewerName" when a reviewer name is present, for example
                    // "Great service - Reviewer".
                    Int.MAX_VALUE
                } else {
                    // When collapsed, the text is clamped to three lines. A fourth line is cut off
                    // with an ellipsis, which makes hasVisualOverflow true and brings up the
                    // read-more link.
                    3
                },
                overflow = TextOverflow.Ellipsis,
                onTextLayout = { textLayoutResult ->
                    isTextOverflow.value =
                        textLayoutResult.hasVisualOverflow
                },

                )
            // This check does not test isExpanded. After the link expands the text, the next
            // layout has no cap and reports no overflow, which sets isTextOverflow to false and
            // removes the link.
            if (collapsible && isTextOverflow.value) {
                TGCaption(
                    text = stringResource(id = R.string.agent_review_read_more),
                    modifier = Modifier
                        .padding(top = 4.dp, bottom = 0.dp)
                        .clickable {
                            // Flipping the state changes maxLines above, which starts a new text
                            // layout and a new overflow measurement.
                            isExpanded.value = !isExpanded.value
                        },
                    color = TangramTheme.colors.TGPrimary,
                )
            }
            // The stats panel is kept out while the text is clamped behind the read-more link. It
            // appears once the text fits or has been expanded.
            if (!showReadMore) {
                // The panel needs all three conditions: a non-testimonial type, a non-blank
                // caption, and at least one positive count or a non-blank subtitle.
                if (isRMAReview && hasDescription && hasStatsSection) {
                    // The first padding sits outside the clipped background and the second sits
                    // inside it, which gives a 16dp gap above the panel and a 12dp inset within
                    // it.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .background(
                                color = if (TangramTheme.colors.isDark) Color(0xFF313135) else bluffoyster10
                            )
                            .padding(12.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            if (!caption.isNullOrBlank()) {
                                TGCaptionBold(
                                    text = caption,
                                    modifier =
                                        Modifier
                                            .padding(bottom = 6.dp)
                                )
                            }
                            // Items run in a fixed order: subtitle, bedrooms, bathrooms, then car
                            // parks. Each one is skipped independently when it is null, blank,
                            // zero or negative.
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                if (!subtitle.isNullOrBlank()) {
                                    TGCaption(
                                        text = subtitle,
                                        color = captionColor
                                    )
                                    Spacer(modifier = Modifier.width(8.dp))
                                }
                                if (bedrooms != null && bedrooms > 0) {
                                    Row(
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // The icon tint is a fixed colour that does not switch
                                        // with dark mode, unlike the caption text beside it.
                                        TGIcon(
                                            modifier = Modifier.size(16.dp),
                                            painter = painterResource(TangramR.drawable.tg_bedroom_24),
                                            contentDescription = stringResource(id = R.string.agent_review_bedroom_count), // Accessibility label
                                            tint = Color(0xFFAAAAAA)
                                        )
                                        Spacer(modifier = Modifier.width(4.dp))
                                        TGCaption(
                                            text = "$bedrooms",
                                            color = captionColor,
                                        )
                                    }
                                    // An 11dp gap follows the bedroom item, and likewise the
                                    // bathroom item. The car park item, always last, has no
                                    // trailing gap.
                                    Spacer(
                                        modifier = Modifier.width(
                                            11.dp
                                        )
                                    )
                                }
                                if (bathrooms != null && bathrooms > 0) {
                                    Row(
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        TGIcon(
                                            modifier = Modifier.size(16.dp),
                                            painter = painterResource(TangramR.drawable.tg_bathroom_24),
                                            contentDescription = stringResource(id = R.string.agent_review_bathroom_count), // Accessibility label
                                            tint = Color(0xFFAAAAAA)
                                        )
                                        Spacer(modifier = Modifier.width(4.dp))
                                        TGCaption(
                                            text = "$bathrooms",
                                            color = captionColor
                                        )
                                    }
                                    Spacer(
                                        modifier = Modifier.width(
                                            11.dp
                                        )
                                    )
                                }
                                if (carParks != null && carParks > 0) {
                                    Row(
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        TGIcon(
                                            modifier = Modifier.size(16.dp),
                                            painter = painterResource(TangramR.drawable.tg_parking_24),
                                            contentDescription = stringResource(id = R.string.agent_review_car_park_count), // Accessibility label
                                            tint = Color(0xFFAAAAAA)
                                        )
                                        Spacer(modifier = Modifier.width(4.dp))
                                        TGCaption(
                                            text = "$carParks",
                                            color = captionColor,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * RatingBar Composable - Renders a row of stars for a given rating (up to maxStars stars).
 *
 * @param rating The rating value (0.0 to maxStars).
 * @param maxStars Maximum number of stars (default: 5).
 * @param starSize Size of each star in dp (default: 16).
 * @param tint Color of the stars (default: yellow).
 */
@Composable
fun RatingBar(
    rating: Double,
    maxStars: Int = 5,
    starSize: Int = 16,
    tint: Color = Color(0xFFFFDA00),
) {
    // Stars are laid out full first, then half, then empty, all with the same tint and size.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // toInt truncates toward zero, so a rating of 3.7 gives 3 full stars.
        val fullStars = rating.toInt()
        // A fractional part of 0.5 or more adds one half star. For example, 3.7 gives a half star,
        // while 3.2 gives none and its fraction is dropped.
        val halfStar = if ((rating % 1) >= 0.5) 1 else 0
        // This fills the row up to maxStars. For 3.7 it gives 5 - 3 - 1 = 1 empty star. A rating
        // above maxStars makes the count negative; for 6.0 it is 5 - 6 - 0 = -1.
        val emptyStars = maxStars - fullStars - halfStar

        repeat(fullStars) {
            TGIcon(
                painter = painterResource(TangramComposeR.drawable.star_filled),
                tint = tint,
                contentDescription = null,
                modifier =
                    Modifier
                        .size(starSize.dp)
            )
        }
        if (halfStar == 1) {
            TGIcon(
                painter = painterResource(TangramComposeR.drawable.star_half_filled),
                tint = tint,
                contentDescription = null,
                modifier = Modifier.size(starSize.dp)
            )
        }
        // repeat runs zero times for a negative count. A rating above maxStars therefore shows
        // more filled stars than maxStars and no empty ones.
        repeat(emptyStars) {
            TGIcon(
                painter = painterResource(TangramComposeR.drawable.star_unknown),
                tint = tint,
                contentDescription = null,
                modifier = Modifier.size(starSize.dp)
            )
        }
    }
}
