/*
 * Renders the success summary shown after an offer goes through, in a buyer or a seller version,
 * with a title, a description, a card of deal details, a contact row and a button to the listing.
 * RecheckSuccessScreen first builds a SummaryResources of role-specific strings, then picks a
 * side-by-side or a single-column layout from the window size classes. Both layouts reuse
 * DetailsSection, which stacks SummaryCell rows for shipping, payment and price and then a
 * NextStepsSection contact row. User actions are not handled here: the contact row and the listing
 * button only call the onContactPerson and onViewListing lambdas passed down from the screen. The
 * only state is the pair of line counts that each SummaryCell remembers to choose its own layout.
 */
package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.testTag
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.presentation.SummaryDetailsData
import nz.co.fenrevel.wrapper.model.offers.PaymentOption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.WindowSizeClass
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * Computes the role strings, the layout choice and the image height on every recomposition, then
 * lays out a vertically scrolling column with 16dp padding. The header and description come from
 * summaryResources, so isBuyer alone decides between the buyer and seller wording.
 */
@Composable
fun RecheckSuccessScreen(
    modifier: Modifier = Modifier,
    summaryDetailsData: SummaryDetailsData,
    isBuyer: Boolean,
    isWide: Boolean,
    widthWindowSizeType: WindowSizeClass.WindowType,
    heightWindowSizeType: WindowSizeClass.WindowType,
    onContactPerson: (String, String) -> Unit,
    onViewListing: () -> Unit,
) {
    // Both builders read the same SummaryDetailsData fields; they differ only in which string
    // resources they load.
    val summaryResources = if (isBuyer) {
        buyerSummaryResources(summaryDetailsData = summaryDetailsData)
    } else {
        sellerSummaryResources(summaryDetailsData = summaryDetailsData)
    }
    // Only the case where isWide is true and the width and height classes are not both COMPACT,
    // both MEDIUM or both EXPANDED yields true. Any isWide of false gives false whatever the
    // window types.
    val showSideBySideInfo =
        when {
            isWide &&
                widthWindowSizeType == WindowSizeClass.WindowType.EXPANDED &&
                heightWindowSizeType == WindowSizeClass.WindowType.EXPANDED -> false

            widthWindowSizeType == WindowSizeClass.WindowType.COMPACT &&
                heightWindowSizeType == WindowSizeClass.WindowType.COMPACT -> false

            widthWindowSizeType == WindowSizeClass.WindowType.MEDIUM &&
                heightWindowSizeType == WindowSizeClass.WindowType.MEDIUM -> false

            isWide -> true
            else -> false
        }
    // The height only matters to the single-column layout, because the side-by-side layout shows
    // no image. Example: a MEDIUM height with an EXPANDED width gives 430dp; a MEDIUM height with
    // a COMPACT width gives 230dp; a COMPACT height gives 230dp whatever the width.
    val imageHeight =
        if (heightWindowSizeType == WindowSizeClass.WindowType.EXPANDED ||
            heightWindowSizeType == WindowSizeClass.WindowType.MEDIUM
        ) {
            if (widthWindowSizeType == WindowSizeClass.WindowType.COMPACT) {
                230.dp
            } else {
                430.dp
            }
        } else {
            230.dp
        }
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TGHeader2(
            text = summaryResources.title,
            modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
            textAlign = TextAlign.Center,
            maxLines = 2,
        )

        TGBodyCompact(
            text = summaryResources.description,
            modifier = Modifier.padding(bottom = 24.dp),
            textAlign = TextAlign.Center,
        )
        // The side-by-side branch leaves out the vehicle image and uses a half-width button, while
        // the single-column branch shows the image at imageHeight with a full-width button.
        if (showSideBySideInfo) {
            SideBySideViewContent(
                summaryDetailsData = summaryDetailsData,
                onContactPerson = onContactPerson,
                onViewListing = onViewListing,
                summaryResources = summaryResources,
            )
        } else {
            SingleColumnViewContent(
                summaryDetailsData = summaryDetailsData,
                imageHeight = imageHeight,
                onContactSeller = onContactPerson,
                onViewListing = onViewListing,
                summaryResources = summaryResources,
            )
        }
    }
}

/**
 * Draws a fixed "next steps" header above one tappable row that holds a title, a caption and a
 * trailing arrow. The row is at least 64dp tall, and because clickable comes before padding in the
 * modifier chain, the 16dp vertical padding is part of the touch area.
 */
@Composable
fun NextStepsSection(
    title: String,
    body: String,
    onSectionClicked: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TGHeader3(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 0.dp, horizontal = 16.dp)
                .padding(bottom = 0.dp, top = 24.dp),
            text = stringResource(id = R.string.success_summary_next_steps),
            textAlign = TextAlign.Start,
        )

        ConstraintLayout(
            constraintSet = ConstraintSet {
                // These ids must match the layoutId values given to the children below, or the
                // constraints will not apply to them.
                val text = createRefFor("text")
                val icon = createRefFor("icon")

                constrain(text) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    // Ending the text at the icon's start, with fillToConstraints, makes long
                    // titles or captions wrap inside the space left of the arrow instead of
                    // running underneath it.
                    end.linkTo(icon.start)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }

                // With no start constraint, the icon stays against the parent's end and is centred
                // vertically, because it is linked to both the top and the bottom.
                constrain(icon) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 64.dp)
                .clickable(onClick = onSectionClicked)
                .padding(vertical = 16.dp, horizontal = 0.dp)
                .testTag("contact cell"),
        ) {
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, end = 8.dp)
                    .layoutId("text"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TGBody(
                    text = title,
                )
                TGCaption(
                    modifier = Modifier.padding(top = 4.dp),
                    text = body,
                )
            }
            TGIcon(
                modifier = Modifier
                    .layoutId("icon")
                    .padding(end = 16.dp),
                id = R.drawable.basic_arrow_right_16,
                contentDescription = "",
                tint = if (isSystemInDarkTheme()) Color(0x5AFFFFFF) else Color(0x5A2F2C28),
            )
        }
    }
}

/**
 * Fills the details card. The three SummaryCell rows come first, in the order shipping, payment
 * and price, followed by the contact row. The contact click sends the counterpart's email and a
 * prepared subject line to onContactPerson.
 */
@Composable
fun DetailsSection(
    modifier: Modifier = Modifier,
    summaryDetailsData: SummaryDetailsData,
    onContactPerson: (String, String) -> Unit,
    summaryResources: SummaryResources,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The subject is resolved here, during composition, because stringResource is composable
        // and cannot be called inside the onClick lambda below; it is filled in with the reference
        // number and then the vehicle title.
        val emailSubject = stringResource(
            id = R.string.email_subject,
            summaryDetailsData.referenceNumber,
            summaryDetailsData.vehicleTitle,
        )

        // BANK_DEPOSIT, CASH, PING and AFTERPAY each get their own label, and any other value
        // falls back to the generic "other" label.
        val paymentMethodText = when (summaryDetailsData.paymentMethod) {
            PaymentOption.BANK_DEPOSIT -> stringResource(id = R.string.offer_payment_deposit)
            PaymentOption.CASH -> stringResource(id = R.string.offer_payment_cash)
            PaymentOption.PING -> stringResource(id = R.string.offer_payment_ping)
            PaymentOption.AFTERPAY -> stringResource(id = R.string.offer_payment_afterpay)
            else -> stringResource(id = R.string.offer_payment_other)
        }
        SummaryCell(
            modifier = Modifier.testTag("shipping cell"),
            icon = R.drawable.truck,
            title = stringResource(id = R.string.success_summary_shipping),
            value = summaryDetailsData.shippingMethod,
        )
        SummaryCell(
            modifier = Modifier.testTag("payment cell"),
            icon = R.drawable.shop_wallet,
            title = stringResource(id = R.string.success_summary_payment_method),
            value = paymentMethodText,
        )
        // The price here keeps its cents, while the header description built by the role builders
        // uses formatWithoutCents for the same offerPrice.
        SummaryCell(
            modifier = Modifier.testTag("price cell"),
            icon = R.drawable.tag_2,
            title = summaryResources.priceTitle,
            value = CurrencyFormatter.formatWithCents(summaryDetailsData.offerPrice),
        )

        // The caption shows the email address that the click passes on, so the text the user reads
        // and the address used for contact are the same.
        NextStepsSection(
            title = summaryResources.contactTitle,
            body = stringResource(
                id = R.string.success_summary_contact_body,
                summaryDetailsData.email,
            ),
            onSectionClicked = {
                onContactPerson(summaryDetailsData.email, emailSubject)
            },
        )
    }
}

/**
 * The wide layout has no image: the details card spans the full width and the listing button sits
 * under it.
 */
@Composable
fun SideBySideViewContent(
    summaryDetailsData: SummaryDetailsData,
    onContactPerson: (String, String) -> Unit,
    onViewListing: () -> Unit,
    summaryResources: SummaryResources,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TGCard(
            modifier = Modifier.fillMaxWidth(),
            elevation = 8.dp,
        ) {
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth(),
            ) {
                DetailsSection(
                    summaryDetailsData = summaryDetailsData,
                    onContactPerson = onContactPerson,
                    summaryResources = summaryResources,
                )
            }
        }
        Row {
            // The 0.5 fraction inside the Row keeps the primary button at half the available
            // width, so it does not stretch across a wide window.
            TGButtonPrimary(
                modifier = Modifier
                    .padding(top = 24.dp, bottom = 8.dp)
                    .fillMaxWidth(fraction = 0.5f),
                text = summaryResources.viewListingText,
                onClick = { onViewListing() },
            )
        }
    }
}

/**
 * The narrow layout puts the vehicle image at the top of the card, with the details below it and a
 * full-width listing button under the card.
 */
@Composable
fun SingleColumnViewContent(
    summaryDetailsData: SummaryDetailsData,
    imageHeight: Dp,
    onContactSeller: (String, String) -> Unit,
    onViewListing: () -> Unit,
    summaryResources: SummaryResources,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TGCard(
            modifier = Modifier.fillMaxWidth(),
            elevation = 8.dp,
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Coil loads the image from summaryDetailsData.image and crossfades it in. The
                // same no-photo drawable is used while the image loads and when loading fails, and
                // Crop fills the fixed height set by imageHeight.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(summaryDetailsData.image)
                        .crossfade(true)
                        .build(),
                    contentDescription = "",
                    modifier = Modifier
                        .testTag("Vehicle image")
                        .height(imageHeight),
                    placeholder = painterResource(id = R.drawable.no_photo_motors),
                    error = painterResource(id = R.drawable.no_photo_motors),
                    contentScale = ContentScale.Crop,
                )

                // The divider is added only when there is no image value, so it separates the
                // card's top section from the first detail row in that case.
                if (summaryDetailsData.image == null) {
                    TGDivider()
                }
                DetailsSection(
                    summaryDetailsData = summaryDetailsData,
                    onContactPerson = onContactSeller,
                    summaryResources = summaryResources,
                )
            }
        }
        TGButtonPrimary(
            modifier = Modifier
                .padding(top = 24.dp, bottom = 8.dp)
                .fillMaxWidth(),
            text = summaryResources.viewListingText,
            onClick = { onViewListing() },
        )
    }
}

/**
 * Shows one detail row with an icon and title on the left and a right-aligned value, each limited
 * to two lines and half the width, with a divider below. It switches between a single row and a
 * stacked layout, with the value below the title, by comparing the line counts reported after text
 * layout.
 */
@Composable
fun SummaryCell(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    title: String,
    value: String,
) {
    Column(
        modifier = modifier.padding(vertical = 0.dp, horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 64.dp),
        ) {
            // Both counts start at 0, so the first pass always draws one row (0 <= 0). After
            // layout, onTextLayout writes the real counts, and that state change triggers
            // recomposition. rememberSaveable keeps the counts across configuration changes.
            val firstTextLines = rememberSaveable { mutableIntStateOf(0) }
            val secondTextLines = rememberSaveable { mutableIntStateOf(0) }
            // Title and value share one row unless the title wraps to more lines than the value
            val drawInOneRow = firstTextLines.intValue <= secondTextLines.intValue

            // Each reference is bound by exactly one of its two modifier variants below, chosen by
            // drawInOneRow.
            val (iconAndTitleRef, valueRef) = createRefs()

            // For the one-row case, the title group sits between the parent's start and the
            // value's start and is centred vertically in the cell.
            val iconAndTitleTextModifier1 = Modifier
                .constrainAs(iconAndTitleRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(valueRef.start)
                }
                .fillMaxWidth(0.5f)
            // For the stacked case, the title group is anchored to the top and start, and its
            // bottom is tied to the value's top, so the value sits underneath it.
            val iconAndTitleTextModifier2 = Modifier
                .constrainAs(iconAndTitleRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(valueRef.top)
                }
                .fillMaxWidth(0.5f)

            Row(
                modifier = if (drawInOneRow) iconAndTitleTextModifier1 else iconAndTitleTextModifier2,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Icon and title
                TGIcon(
                    modifier = Modifier.padding(end = 16.dp),
                    imageVector = ImageVector.vectorResource(id = icon),
                    contentDescription = "",
                    tint = TangramTheme.colors.TGtextPrimary,
                )
                TGBody(
                    modifier = Modifier.padding(vertical = 16.dp),
                    text = title,
                    maxLines = 2,
                    onTextLayout = {
                        firstTextLines.intValue = it.lineCount
                    },
                )
            }

            // For the one-row case, the value is placed from the title's end to the parent's end
            // and is centred vertically like the title.
            val valueTextModifier1 = Modifier
                .padding(vertical = 16.dp)
                .constrainAs(valueRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(iconAndTitleRef.end)
                    end.linkTo(parent.end)
                }
                .fillMaxWidth(0.5f)
            // For the stacked case, the value starts under the title and is pushed to the end.
            // Example: a title that wraps to 2 lines next to a 1-line value gives 2 <= 1, which is
            // false, so the value moves below the title.
            val valueTextModifier2 = Modifier
                .padding(vertical = 16.dp)
                .constrainAs(valueRef) {
                    top.linkTo(iconAndTitleRef.bottom)
                    end.linkTo(parent.end)
                }
                .fillMaxWidth(0.5f)

            // The reported lineCount can be at most 2, because maxLines caps it, and the same cap
            // applies to the title's count.
            TGBody(
                modifier = if (drawInOneRow) valueTextModifier1 else valueTextModifier2,
                text = value,
                textAlign = TextAlign.Right,
                maxLines = 2,
                onTextLayout = {
                    secondTextLines.intValue = it.lineCount
                },
            )
        }
        TGDivider()
    }
}

/**
 * Builds the buyer wording. The description is filled in with the vehicle title, the member
 * nickname and the offer price without cents, in that order.
 */
@Composable
fun buyerSummaryResources(summaryDetailsData: SummaryDetailsData): SummaryResources {
    return SummaryResources(
        title = stringResource(id = R.string.success_summary_screen_congratulations_buyer),
        description = stringResource(
            id = R.string.success_summary_screen_congratulations_buyer_desc,
            summaryDetailsData.vehicleTitle,
            summaryDetailsData.memberNickname,
            CurrencyFormatter.formatWithoutCents(
                summaryDetailsData.offerPrice,
            ),
        ),
        priceTitle = stringResource(id = R.string.success_summary_purchase_price),
        viewListingText = stringResource(id = R.string.success_summary_view_view_my_purchase),
        contactTitle = stringResource(id = R.string.success_summary_contact_seller_title),
    )
}

/**
 * Builds the seller wording with the same three description arguments as the buyer version; only
 * the resource ids differ, including the price label and the contact title.
 */
@Composable
fun sellerSummaryResources(summaryDetailsData: SummaryDetailsData): SummaryResources {
    return SummaryResources(
        title = stringResource(id = R.string.success_summary_screen_congratulations_seller),
        description = stringResource(
            id = R.string.success_summary_screen_congratulations_seller_desc,
            summaryDetailsData.vehicleTitle,
            summaryDetailsData.memberNickname,
            CurrencyFormatter.formatWithoutCents(summaryDetailsData.offerPrice),
        ),
        priceTitle = stringResource(id = R.string.success_summary_sold_for),
        viewListingText = stringResource(id = R.string.success_summary_view_sold_listing),
        contactTitle = stringResource(id = R.string.success_summary_contact_buyer_title),
    )
}
