/*
 * Renders the seller block of a product details page from plain parameters and a
 * FeedbackViewState, holding no state of its own. SellerSection adds the "sold by" caption and
 * vertical spacing, derives the feedback summary with getFeedbackText, and hands everything to
 * SellerDetailsSection. SellerDetailsSection places the photo or letter avatar, the nickname with
 * its feedback stars, the summary text and an optional retailer flag in a ConstraintLayout inside
 * one clickable row. FeedbackStarsSection shows either a plain rating or an accent-coloured rating
 * followed by an inline feedback icon, depending on the authentication and existing-user flags.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import java.text.DecimalFormat
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.FeedbackViewState
import nz.co.fenrevel.memberfeedback.data.getFeedbackResourceId
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.avatar.AvatarMember
import nz.norbenex.compose.avatar.TGAvatar
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun SellerDetailsSection(
    photoUrl: String?,
    sellerId: Int,
    nickname: String,
    officialRetailerText: String? = null,
    feedbackViewState: FeedbackViewState,
    secondaryText: String,
    onSellerClicked: () -> Unit
) {
    // The whole row is one click target, and its semantics description is set to secondaryText, so
    // accessibility services announce the feedback summary for the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onSellerClicked)
            .semantics { contentDescription = secondaryText },
        verticalAlignment = Alignment.CenterVertically
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // All three refs are created on every pass, but officialRetailer is only bound to a
            // composable when officialRetailerText is non-null.
            val (photoIcon, nameColumn, officialRetailer) = createRefs()

            Column(
                modifier = Modifier.constrainAs(photoIcon) {
                    start.linkTo(parent.start)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                SellerPhotoSection(
                    photoUrl,
                    sellerId,
                    nickname
                )
            }

            Column(
                modifier = Modifier.constrainAs(nameColumn) {
                    // The name column starts 8dp after the photo column's end. The photo column
                    // has only a start constraint, so if SellerPhotoSection draws nothing, the
                    // name starts 8dp from the parent's start.
                    start.linkTo(photoIcon.end, margin = 8.dp)
                    top.linkTo(parent.top)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    TGBodyBold(
                        text = nickname,
                        overflow = TextOverflow.Visible
                    )
                    // Horizontal padding applies to both sides of the Spacer, so the gap between
                    // nickname and stars is twice margin_small.
                    Spacer(Modifier.padding(horizontal = dimensionResource(R.dimen.margin_small)))
                    // Passing true wraps the rating in parentheses, for example "(42)", with the
                    // icon inside the parentheses when the icon branch is taken.
                    FeedbackStarsSection(
                        feedbackViewState.feedbackRating,
                        feedbackViewState.isExistingUser,
                        feedbackViewState.isAuthenticated,
                        feedbackViewState.totalFeedback,
                        true
                    )
                }

                TGBody(
                    text = secondaryText,
                    overflow = TextOverflow.Visible
                )
            }

            // The flag is placed below the photo and aligned with the name column's start. Because
            // background comes before padding in the modifier chain, the padding area is filled
            // with the flag colour too.
            if (officialRetailerText != null) {
                TGCaption(
                    text = officialRetailerText,
                    modifier = Modifier
                        .constrainAs(officialRetailer) {
                            start.linkTo(nameColumn.start)
                            top.linkTo(photoIcon.bottom)
                        }
                        .background(TangramTheme.colors.TGFlagBackground)
                        .padding(
                            horizontal = dimensionResource(R.dimen.margin_element),
                            vertical = dimensionResource(R.dimen.margin_small)
                        ),
                    color = TangramTheme.colors.TGFlagText,
                    overflow = TextOverflow.Visible
                )
            }
        }
    }
}

@Composable
fun SellerSection(
    sellerId: Int,
    photoUrl: String?,
    nickname: String,
    officialRetailerText: String? = null,
    feedbackViewState: FeedbackViewState,
    onSellerClicked: () -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.margin_standard)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Spacers with bottom padding act as vertical gaps: margin_element above the caption,
        // margin_small between caption and details, and margin_element at the end.
        Spacer(Modifier.padding(bottom = dimensionResource(R.dimen.margin_element)))

        TGCaption(
            text = stringResource(R.string.sold_by),
            overflow = TextOverflow.Visible
        )

        Spacer(Modifier.padding(bottom = dimensionResource(R.dimen.margin_small)))

        // The same text is used both as the visible line under the nickname and as the row's
        // content description.
        val feedbackText = feedbackViewState.getFeedbackText()

        SellerDetailsSection(
            photoUrl = photoUrl,
            sellerId = sellerId,
            nickname = nickname,
            officialRetailerText = officialRetailerText,
            feedbackViewState = feedbackViewState,
            secondaryText = feedbackText,
            onSellerClicked = onSellerClicked
        )

        Spacer(Modifier.padding(bottom = dimensionResource(R.dimen.margin_element)))
    }
}

/**
 * Display seller photo - if there is one
 * Else show letter avatar.
 */
@Composable
fun SellerPhotoSection(
    photoUrl: String?,
    sellerId: Int,
    nickname: String
) {
    // Any non-null photoUrl takes the image branch. A null photoUrl with an empty nickname draws
    // nothing at all.
    if (photoUrl != null) {
        // While the image loads, R.drawable.avatar is shown, and the loaded image crossfades in
        // over it.
        val request = ImageRequest.Builder(LocalContext.current)
            .data(photoUrl)
            .crossfade(true)
            .placeholder(R.drawable.avatar)
            .build()

        val painter = rememberAsyncImagePainter(request)
        // The image is sized to avatar_size and clipped to a circle. Fit scaling keeps the whole
        // image visible inside that box.
        Image(
            painter = painter,
            contentDescription = nickname,
            modifier = Modifier
                .size(dimensionResource(R.dimen.avatar_size))
                .clip(CircleShape),
            contentScale = ContentScale.Fit
        )
    } else if (nickname.isNotEmpty()) {
        // Without a photo, the avatar is built from the seller id and nickname.
        TGAvatar(
            member = AvatarMember(
                id = sellerId,
                name = nickname
            )
        )
    }
}

@Composable
fun FeedbackStarsSection(
    feedbackRating: String = "",
    isExistingUser: Boolean = false,
    isAuthenticated: Boolean = false,
    noOfFeedback: Int = 0,
    includeParentheses: Boolean = false
) {
    // The plain-text form is used only when the user is neither authenticated nor an existing
    // user. For example, isAuthenticated=false with isExistingUser=true still takes the icon
    // branch, with the icon looked up for an unauthenticated user.
    if (!isAuthenticated && !isExistingUser) {
        val text = if (includeParentheses) "($feedbackRating)" else feedbackRating
        TGBodyCompact(text)
    } else {
        val feedbackResourceId = getFeedbackResourceId(noOfFeedback, isAuthenticated)
        // The key must match the id passed to appendInlineContent below, or the icon is not drawn.
        // The placeholder reserves a 20sp square centred on the text line.
        val inlineContent = mapOf(
            "feedback_image_span" to InlineTextContent(
                Placeholder(
                    width = 20.sp,
                    height = 20.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                )
            ) {
                // The icon's description is empty, so accessibility relies on the rating text next
                // to it.
                Image(
                    painter = painterResource(feedbackResourceId),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize()
                )
            }
        )
        val annotated = buildAnnotatedString {
            if (includeParentheses) {
                append("(")
            }
            // Only the rating is tinted with colorAccent. The parentheses keep the default text
            // colour.
            withStyle(SpanStyle(color = colorResource(R.color.colorAccent))) {
                append(feedbackRating)
            }
            appendInlineContent("feedback_image_span")
            if (includeParentheses) {
                append(")")
            }
        }
        TGBodyCompact(
            text = annotated,
            inlineContent = inlineContent
        )
    }
}

@Composable
fun FeedbackViewState.getFeedbackText() = if (this.totalFeedback == 0) {
    stringResource(R.string.member_profile_no_feedback)
} else {
    stringResource(
        R.string.percent_positive_feedback,
        DecimalFormat("0.#").format(this.feedbackPercent)
    )
}
