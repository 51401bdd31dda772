/*
 * Renders one vehicle listing card from a MotorsVehicleCardUiState. The card stacks a photo pager,
 * a branding strip and a padded content column. The column holds the header, the attributes, the
 * pricing and the optional badges, each drawn by a helper that gets only its slice of the state.
 * The photo click and page scroll callbacks pass unchanged to the photo pager, so the caller owns
 * the pager state and the navigation.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.motors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.search.ui.view.Badges
import nz.co.fenrevel.feature.search.ui.view.MotorsSearchCarBadges
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme

/**
 * Reads all layout choices from data; the only callbacks are the two photo callbacks, which the
 * pager forwards.
 */
@Composable
fun MotorsVehicleCard(
    modifier: Modifier = Modifier,
    data: MotorsVehicleCardUiState,
    onPhotoClick: (String) -> Unit,
    onPageScroll: (index: Int) -> Unit,
) = Column(modifier = modifier) {
    MotorsVehicleCardPhotos(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(
                when (data.layout) {
                    MotorsVehicleCardUiState.Layout.Tier1 -> 1.288f
                    MotorsVehicleCardUiState.Layout.Tier2 -> 1.334f
                    MotorsVehicleCardUiState.Layout.Tier3 -> 1.472f
                    MotorsVehicleCardUiState.Layout.Tier4 -> 1.603f
                },
            ),
        photos = data.photos,
        tags = data.tags,
        onPhotoClick = onPhotoClick,
        onPageScroll = onPageScroll,
    )
    // Branding sits outside the 12dp padded column, so it spans the full card width directly under
    // the photos.
    MotorsVehicleCardBranding(branding = data.branding)
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Header(state = data)
        // An empty attributes list is skipped so that no zero-height FlowRow is added, which would
        // still take an 8dp spacedBy gap between header and pricing.
        if (data.attributes.isNotEmpty()) {
            Attributes(attributes = data.attributes)
        }
        Pricing(pricing = data.pricing)
        // The badge section shows when either the condition or the availability badge is set; a
        // null badges object hides it, and the null check lets data.badges be passed as non-null.
        if (data.badges?.conditionBadge != null || data.badges?.availabilityBadge != null) {
            Badges(badges = data.badges)
        }
    }
}

/**
 * The date type picks the style: New is bold in the motors start-date colour, Recent is regular
 * secondary text and Expiring is bold in the danger colour; the when is exhaustive, so a new type
 * needs a branch here.
 */
@Composable
private fun Date(
    modifier: Modifier = Modifier,
    date: MotorsVehicleCardUiState.KeyDate,
) = when (date.type) {
    MotorsVehicleCardUiState.KeyDate.Type.New -> TGCaptionBold(
        modifier = modifier,
        text = date.text,
        color = FenreVelTheme.motorsColors.startDate
    )
    MotorsVehicleCardUiState.KeyDate.Type.Recent -> TGCaption(
        modifier = modifier,
        text = date.text,
        color = TangramTheme.colors.TGtextSecondary
    )
    MotorsVehicleCardUiState.KeyDate.Type.Expiring -> TGCaptionBold(
        modifier = modifier,
        text = date.text,
        color = TangramTheme.colors.TGDanger
    )
}

/**
 * The title and model share one top-aligned row, each cut to one line with an ellipsis. The
 * subtitle line is drawn only when it is non-null.
 */
@Composable
fun Summary(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
    model: String,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(4.dp),
    horizontalAlignment = Alignment.Start,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        TGBodyBold(
            text = title,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        TGBody(
            text = model,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }

    if (subtitle != null) {
        TGBodyCompact(
            text = subtitle,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            color = TangramTheme.colors.TGtextSecondary,
        )
    }
}

@Composable
private fun Header(
    modifier: Modifier = Modifier,
    state: MotorsVehicleCardUiState,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(4.dp),
    horizontalAlignment = Alignment.Start,
) {
    // With no date, Summary becomes the first child and no 4dp gap is added above it.
    state.date?.let { Date(date = it) }
    Summary(
        title = state.title,
        subtitle = state.subtitle,
        model = state.model,
    )
}

@Composable
private fun Attributes(
    modifier: Modifier = Modifier,
    attributes: List<MotorsVehicleCardUiState.Attribute>,
) = FlowRow(
    modifier = modifier.offset(x = -4.dp),
    horizontalArrangement = Arrangement.spacedBy(10.dp),
) {
    attributes.forEach { MotorsVehicleCardAttribute(attribute = it) }
}

@Composable
private fun Pricing(
    modifier: Modifier = Modifier,
    pricing: MotorsVehicleCardUiState.Pricing,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(2.dp),
    horizontalAlignment = Alignment.Start,
) {
    // FlowRow lets the was-price and the note wrap below the price when the row is too narrow.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        TGBodyCompactBold(
            text = pricing.price,
        )
        if (pricing.wasPrice != null) {
            TGBodyCompact(
                text = pricing.wasPrice,
                textDecoration = TextDecoration.LineThrough,
                color = TangramTheme.colors.TGtextSecondary,
            )
        }
        if (pricing.note != null) {
            TGBodyCompact(
                text = pricing.note,
                color = TangramTheme.colors.TGtextSecondary,
            )
        }
    }
    // The on-road costs caption is always drawn, 2dp below the price row.
    TGCaption(
        text = pricing.onRoadCostsCaption,
    )
}

@Composable
private fun Badges(
    modifier: Modifier = Modifier,
    badges: Badges,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // The divider takes 4dp above and 12dp below, on top of the column's 8dp gap from the pricing.
    TGDivider(modifier = Modifier.padding(top = 4.dp, bottom = 12.dp))
    MotorsSearchCarBadges(badges = badges)
}
