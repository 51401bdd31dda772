/*
 * Builds the Compose content of a bottom sheet where the user picks a price drop option before
 * relisting. QuickRelistPriceDropScreen stacks a heading, a row of four PriceDropChip options, up
 * to three PriceDropRow price lines, two Disclaimer captions and a RelistButton. No selection
 * state is held here. The caller passes in selectedPriceDropChipType and quickRelistType, and taps
 * go back out through onClick and onRelistButtonClicked. The sheet therefore only changes after
 * the caller updates those parameters and the screen recomposes.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.summary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.chips.TGChipProperties
import nz.norbenex.compose.theme.Res
import nz.norbenex.compose.theme.TangramTheme

/**
 * Draws one pill-shaped option whose surface, icon and text colours all switch on selected. The
 * chip hands its own type to onClick, so one shared handler can serve every chip. When onClick is
 * null the row still responds to taps but does nothing.
 */
@Composable
fun PriceDropChip(
    modifier: Modifier = Modifier,
    buttonText: String,
    properties: TGChipProperties = TGChipProperties(),
    selected: Boolean,
    onClick: ((type: PriceDropChipType) -> Unit)? = null,
    type: PriceDropChipType,
) {
    val chipColor = properties.chipColors()
    TGSurface(
        modifier = modifier
            .testTag("PriceDropChip")
            .height(32.dp)
            .semantics(mergeDescendants = false) {
                // Publishes the selected flag to accessibility services and test finders.
                // mergeDescendants = false keeps the icon and label as separate semantics nodes.
                this[SemanticsProperties.Selected] = selected
            },
        shape = RoundedCornerShape(properties.CornerRadius),
        color = if (selected) {
            chipColor.selected
        } else {
            chipColor.unSelected
        },
    ) {
        // clickable is applied before padding, so the padded area around the icon and label counts
        // as part of the tap target.
        Row(
            modifier = Modifier
                .clickable { onClick?.invoke(type) }
                .padding(
                    horizontal = properties.HorizontalRowPadding,
                    vertical = properties.VerticalRowPadding,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // contentDescription is null, so the arrow is decorative and the label text alone
            // describes the chip.
            Icon(
                painter = Res.getIcon(R.drawable.arrow_down_light),
                contentDescription = null,
                modifier = Modifier.padding(start = properties.IconPadding),
                tint = if (selected) {
                    chipColor.selectedIcon
                } else {
                    chipColor.unSelectedIcon
                },
            )

            // maxLines = 1 keeps the label on one line inside the fixed 32dp chip height. A longer
            // localized string, such as the keep-price label, is cut off rather than wrapped.
            TGBodyCompact(
                text = buttonText,
                modifier = Modifier.padding(
                    horizontal = properties.IconPadding,
                ),
                color = if (selected) {
                    chipColor.selectedText
                } else {
                    chipColor.unSelectedText
                },
                maxLines = 1,
            )
        }
    }
}

/**
 * Places the label at the start and the value at the end of one full-width Box. A Box reserves no
 * gap between its children, so a long label and a long value can overlap instead of pushing each
 * other aside.
 */
@Composable
fun PriceDropRow(
    priceType: String,
    price: String,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {

        TGBody(
            modifier = Modifier.align(Alignment.CenterStart),
            text = priceType,
        )

        TGBody(
            modifier = Modifier.align(Alignment.CenterEnd),
            text = price,
            color = TangramTheme.colors.TGtextSecondary
        )
    }

}

/**
 * The three prices arrive as ready-made display strings, and a null price hides its row. The rows
 * appear in the order starting, reserve, buy now, which differs from the parameter order.
 */
@Composable
fun QuickRelistPriceDropScreen(
    reservePrice: String?,
    startingPrice: String?,
    buyNowPrice: String?,
    onClick: ((type: PriceDropChipType) -> Unit),
    selectedPriceDropChipType: PriceDropChipType,
    onRelistButtonClicked: ((type: QuickRelistType) -> Unit),
    quickRelistType: QuickRelistType,
) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            TGBodyBold(text = stringResource(R.string.quick_relist_double_your_chance_of_selling))
            TGCaption(
                text = stringResource(R.string.quick_relist_let_watchlisters_know),
                color = TangramTheme.colors.TGtextPrimary,
            )
        }


        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // Each chip compares the single selectedPriceDropChipType against its own constant, so
            // at most one chip is highlighted at a time. The percentage labels are literal text,
            // while the keep-price label comes from a string resource.
            PriceDropChip(
                buttonText = "10%",
                selected = selectedPriceDropChipType == PriceDropChipType.TEN_PERCENT_OFF,
                onClick = onClick,
                type = PriceDropChipType.TEN_PERCENT_OFF,
            )
            PriceDropChip(
                buttonText = "15%",
                selected = selectedPriceDropChipType == PriceDropChipType.FIFTEEN_PERCENT_OFF,
                onClick = onClick,
                type = PriceDropChipType.FIFTEEN_PERCENT_OFF,
            )
            PriceDropChip(
                buttonText = "20%",
                selected = selectedPriceDropChipType == PriceDropChipType.TWENTY_PERCENT_OFF,
                onClick = onClick,
                type = PriceDropChipType.TWENTY_PERCENT_OFF,
            )
            PriceDropChip(
                buttonText = stringResource(R.string.quick_relist_keep_price),
                selected = selectedPriceDropChipType == PriceDropChipType.KEEP_PRICE,
                onClick = onClick,
                type = PriceDropChipType.KEEP_PRICE,
            )
        }

        // For example, when only buyNowPrice is non-null, the starting and reserve rows are
        // skipped and only the buy-now row appears.
        startingPrice?.let {
            PriceDropRow(
                priceType = stringResource(R.string.quick_relist_starting_price),
                price = it,
            )
        }

        reservePrice?.let {
            PriceDropRow(
                priceType = stringResource(R.string.quick_relist_reserve),
                price = it,
            )
        }

        buyNowPrice?.let {
            PriceDropRow(
                priceType = stringResource(R.string.quick_relist_buy_now),
                price = it,
            )
        }

        Column(
            modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Disclaimer(content = stringResource(R.string.quick_relist_statistics_source))
            Disclaimer(content = stringResource(R.string.quick_relist_price_rounded_down))
        }

        // The vertical padding sits outside the divider line and spaces it away from the
        // disclaimers and the button.
        TGDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
        )

        Box(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The button takes quickRelistType as given and does not derive it from the selected
            // chip. The caller must keep the two consistent.
            RelistButton(
                relistType = quickRelistType,
                onClick = onRelistButtonClicked,
            )
        }
    }
}

/**
 * when is used as an expression here, so it must cover every QuickRelistType value. Adding a value
 * will not compile until a label is added. The click handler passes back the same relistType the
 * button was built with.
 */
@Composable
fun RelistButton(
    relistType: QuickRelistType,
    onClick: (type: QuickRelistType) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        val buttonText = when (relistType) {
            QuickRelistType.LOWERED_PRICE -> stringResource(R.string.quick_relist_at_lower_price)
            QuickRelistType.KEEP_PRICE -> stringResource(R.string.quick_relist_relist)
        }

        TGButtonPrimary(
            modifier = Modifier.fillMaxWidth(),
            text = buttonText,
            onClick = { onClick(relistType) },
        )
    }
}

/**
 * Uses TGCaption's default colour, unlike the heading caption, which sets TGtextPrimary
 * explicitly.
 */
@Composable
fun Disclaimer(content: String) {
    TGCaption(text = content)
}
