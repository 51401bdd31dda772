/*
 * Renders one seller's offer as a tappable card showing their avatar, name and feedback, the item
 * price next to the shipping cost, a button and location text. InventoryItemCard places these in a
 * ConstraintLayout inside a TGCard. SellerProfile builds the header from PhotoSection and
 * getFeedbackText, and getShippingText supplies the text for the second Price. Selection is owned
 * by the caller: isCardSelected only changes the border, and tapping the card just calls
 * onSellerSelected.
 */
package nz.co.fenrevel.productdetails.sellers.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import java.text.DecimalFormat
import nz.co.fenrevel.productdetails.sellers.presentation.InventorySellerViewState
import nz.co.fenrevel.ui.productdetails.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.avatar.AvatarMember
import nz.norbenex.compose.avatar.TGAvatar
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * isBestPrice defaults to false and is passed as isPreferredSeller to both Price calls and to
 * Button, so one flag styles the price, the shipping and the button together.
 */
@Composable
fun InventoryItemCard(
    sellerCard: InventorySellerViewState,
    isBestPrice: Boolean = false,
    isCardSelected: Boolean,
    onSellerSelected: () -> Unit
) {
    // Horizontal padding is zero, so the card spans the full width, and the vertical
    // margin_element padding spaces stacked cards apart.
    val containerModifier = Modifier
        .fillMaxWidth()
        .padding(
            horizontal = 0.dp,
            vertical = dimensionResource(id = R.dimen.margin_element)
        )

    // Elevation is zero, so the border alone shows selection: a selected card gets border_width in
    // TGPrimary, and an unselected one gets divider_height in TGUnSelectedBg.
    TGCard(
        modifier = containerModifier,
        radius = dimensionResource(id = R.dimen.card_radius),
        elevation = 0.dp,
        border = BorderStroke(
            if (isCardSelected) dimensionResource(id = R.dimen.border_width) else dimensionResource(id = R.dimen.divider_height),
            if (isCardSelected) LocalTangramColors.current.TGPrimary else LocalTangramColors.current.TGUnSelectedBg
        ),
        onClick = { onSellerSelected() }
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The layout works as a vertical chain. The profile sits at the top and the price row
            // sits below it. The button is pinned to the end and centred on the price row, and the
            // location text goes under the price row.
            val (profileRef,
                locationTextRef,
                priceWithShippingRef,
                buyNowBtnRef) = createRefs()

            // SellerProfile takes no modifier, so it is positioned through a wrapping Box
            Box(
                modifier = Modifier
                    .constrainAs(profileRef) {
                        // fillToConstraints makes the profile box span the parent between the
                        // start and end links instead of wrapping its content.
                        width = Dimension.fillToConstraints
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    }
            ) {
                SellerProfile(
                    sellerCard.photoUrl,
                    sellerCard.sellerCode,
                    sellerCard.nickName,
                    sellerCard.totalFeedback,
                    sellerCard.feedbackPercent
                )
            }

            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(vertical = dimensionResource(id = R.dimen.margin))
                    .constrainAs(priceWithShippingRef) {
                        // The row stretches from the profile's start to the button's start, so the
                        // price and shipping never run under the button. SpaceBetween then pushes
                        // the price to the left edge and the shipping text to the right.
                        width = Dimension.fillToConstraints
                        top.linkTo(profileRef.bottom)
                        start.linkTo(profileRef.start)
                        end.linkTo(buyNowBtnRef.start)
                    },
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Column(
                    modifier = Modifier
                        .wrapContentHeight(),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Center
                ) {
                    Price(
                        modifier = Modifier
                            .wrapContentHeight(),
                        price = sellerCard.inventoryItemPrice,
                        prependPriceName = false,
                        showPriceName = false,
                        priceStyle = TangramTheme.typography.header3,
                        label = null,
                        labelStyle = TangramTheme.typography.body,
                        isPreferredSeller = isBestPrice
                    )
                }
                Column(
                    modifier = Modifier
                        .wrapContentHeight(),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Center
                ) {
                    Price(
                        modifier = Modifier
                            .wrapContentHeight(),
                        price = getShippingText(sellerCard.shippingPrice),
                        prependPriceName = false,
                        showPriceName = false,
                        priceStyle = TangramTheme.typography.body,
                        label = null,
                        labelStyle = TangramTheme.typography.body,
                        isPreferredSeller = isBestPrice
                    )
                }
            }

            Button(
                isBestPrice = isBestPrice,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(end = dimensionResource(id = R.dimen.padding))
                    .constrainAs(buyNowBtnRef) {
                        end.linkTo(parent.end)
                        // Centring on the price row keeps the button aligned with the prices
                        // whatever height the row's vertical padding gives it.
                        centerVerticallyTo(priceWithShippingRef)
                    },
                listingDetails = sellerCard
            )

            LocationTextContent(
                modifier = Modifier
                    .padding(end = dimensionResource(id = R.dimen.margin_element))
                    .constrainAs(locationTextRef) {
                        // The text is bounded on the right by the parent and indented by
                        // margin_element end padding; its height wraps, so long locations add
                        // lines instead of being clipped to a fixed height.
                        width = Dimension.fillToConstraints
                        start.linkTo(profileRef.start)
                        end.linkTo(parent.end)
                        top.linkTo(priceWithShippingRef.bottom)
                        height = Dimension.wrapContent
                    },
                sellerCard = sellerCard
            )
        }
    }
}

/**
 * A non-null URL is loaded with Coil into a circle of seller_avatar_size, and the avatar drawable
 * shows as a placeholder while the image loads. A null URL falls back to TGAvatar, built from the
 * seller id and nickname.
 */
@Composable
fun PhotoSection(
    photoUrl: String?,
    sellerId: Int,
    nickname: String
) {
    if (photoUrl != null) {
        val pictureId = R.drawable.avatar
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(
                        data = photoUrl
                    )
                    .apply(block = fun ImageRequest.Builder.() {
                        crossfade(true)
                        placeholder(pictureId)
                    }).build()
            ),
            contentDescription = nickname,
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.seller_avatar_size))
                .clip(CircleShape),
            contentScale = ContentScale.Fit
        )
    } else {
        TGAvatar(member = AvatarMember(id = sellerId, name = nickname))
    }
}

/**
 * Lays the photo and a text column side by side, top-aligned. The column fills the remaining width
 * after margin_element of start padding.
 */
@Composable
fun SellerProfile(
    photoUrl: String?,
    sellerId: Int,
    nickName: String,
    numOfFeedbacks: Int,
    positivePercent: Double
) {
    Row(
        Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        PhotoSection(photoUrl, sellerId, nickName)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(id = R.dimen.margin_element)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Visible overflow means a long nickname is not cut off with an ellipsis.
            TGBodyBold(text = nickName, overflow = TextOverflow.Visible)

            TGBody(getFeedbackText(numOfFeedbacks, positivePercent), overflow = TextOverflow.Visible)
        }
    }
}

/**
 * These helpers are composable only because stringResource needs a composition, so they can only
 * be called from other composables. A zero count selects the no-feedback string and ignores the
 * percent. Any other count, negative included, formats the percent with at most one decimal, for
 * example 98.0 gives "98" and 99.46 gives "99.5".
 */
@Composable

fun getFeedbackText(feedbackCount: Int, feedbackPercent: Double): String {
    return if (feedbackCount == 0) {
        stringResource(id = R.string.member_profile_no_feedback)
    } else {
        stringResource(
            id = R.string.percent_positive_feedback,
            DecimalFormat("0.#").format(feedbackPercent)
        )
    }
}

/**
 * A null price selects the free-shipping string. Any other value goes unchanged into the
 * shipping_price format argument, so the caller supplies it already formatted.
 */
@Composable
fun getShippingText(shippingPrice: String?): String {
    return if (shippingPrice == null) {
        stringResource(id = R.string.free_shipping)
    } else {
        stringResource(id = R.string.shipping_price, shippingPrice)
    }
}
