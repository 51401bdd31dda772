/*
 * Renders a vehicle listing card from a MotorsVehicleCardUiState. The top has a photo area, whose
 * aspect ratio follows the layout tier, and a branding strip. Below them is a padded column
 * holding the header, optional attributes, pricing and optional badges. Data moves one way, from
 * the state down into private composables, and photo clicks and page scrolls pass straight up
 * through the caller's callbacks. Optional parts are left out rather than drawn empty: a null
 * date, subtitle, was-price or note, an empty attribute list, and badges with neither condition
 * nor availability set.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.motors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.component.listingcards.motors.MotorsVehicleCardUiState.KeyDate.Type.Expiring
import nz.co.fenrevel.fenrevel.component.listingcards.motors.MotorsVehicleCardUiState.KeyDate.Type.New
import nz.co.fenrevel.fenrevel.component.listingcards.motors.MotorsVehicleCardUiState.KeyDate.Type.Recent
import nz.co.fenrevel.fenrevel.component.listingcards.motors.MotorsVehicleCardUiState.Layout.Tier1
import nz.co.fenrevel.fenrevel.component.listingcards.motors.MotorsVehicleCardUiState.Layout.Tier2
import nz.co.fenrevel.fenrevel.component.listingcards.motors.MotorsVehicleCardUiState.Layout.Tier3
import nz.co.fenrevel.fenrevel.component.listingcards.motors.MotorsVehicleCardUiState.Layout.Tier4
import nz.co.fenrevel.fenrevel.fragment.motors.ui.MotorsSearchCarBadges
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme

/**
 * Holds no state of its own. Both callbacks go to MotorsVehicleCardPhotos unchanged, so this card
 * never calls them itself.
 */
@Composable
fun MotorsVehicleCard(
    modifier: Modifier = Modifier,
    data: MotorsVehicleCardUiState,
    onPhotoClick: (position: String?) -> Unit,
    onPageScroll: (position: Int) -> Unit,
) {
    Column(modifier = modifier) {
        // Photo aspect ratio depends on the listing tier
        val aspectRatio = when (data.layout) {
            Tier1 -> 1.288f
            Tier2 -> 1.334f
            Tier3 -> 1.472f
            Tier4 -> 1.603f
        }

        MotorsVehicleCardPhotos(
            data = data.photos,
            tags = data.tags,
            onClick = onPhotoClick,
            onPageScroll = onPageScroll,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(aspectRatio),
        )

        MotorsVehicleCardBranding(
            data = data.branding,
        )

        // Only the text sections get the 12dp padding and 8dp gaps; the photos and branding above
        // run to the card edges.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.padding(12.dp),
        ) {
            Header(
                state = data,
            )

            if (data.attributes.isNotEmpty()) {
                Attributes(
                    attributes = data.attributes,
                )
            }

            Pricing(
                pricing = data.pricing,
            )

            // If badges is null, both safe calls give null. So a missing badges object, or one
            // with neither badge set, leaves out the whole section and its divider.
            if (data.badges?.conditionBadge != null || data.badges?.availabilityBadge != null) {
                Badges(
                    badges = data.badges,
                )
            }
        }
    }
}

@Composable
private fun Badges(
    badges: nz.co.fenrevel.fenrevel.fragment.motors.ui.Badges,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // The 4dp top padding adds to the parent's 8dp spacing, giving 12dp above the divider and
        // 12dp below it.
        TGDivider(modifier = Modifier.padding(top = 4.dp, bottom = 12.dp))

        MotorsSearchCarBadges(
            badges = badges,
        )
    }
}

@Composable
private fun Header(
    state: MotorsVehicleCardUiState,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        modifier = modifier,
    ) {
        // The date line is drawn only for a non-null date. Without it, the summary moves up to the
        // top of the header.
        state.date?.let {
            Date(date = it)
        }

        Summary(
            title = state.title,
            subtitle = state.subtitle,
            model = state.model,
        )
    }
}

@Composable
private fun Pricing(
    pricing: MotorsVehicleCardUiState.Pricing,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(2.dp),
        modifier = modifier,
    ) {
        // FlowRow moves the was-price and note onto a new line when the row is too narrow, instead
        // of clipping them.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            TGBodyCompactBold(text = pricing.price)

            pricing.wasPrice?.let {
                TGBodyCompact(
                    text = it,
                    textDecoration = TextDecoration.LineThrough,
                    color = TangramTheme.colors.TGtextSecondary,
                )
            }

            pricing.note?.let {
                TGBodyCompact(
                    text = it,
                    color = TangramTheme.colors.TGtextSecondary,
                )
            }
        }

        // The on-road costs caption is always drawn, even when the was-price and note are absent.
        TGCaption(text = pricing.onRoadCostsCaption)
    }
}

/**
 * Public, unlike the other helpers here. Title and model share one row and each is cut to one line
 * with an ellipsis, so a long title can squeeze the model. The subtitle line appears only when it
 * is non-null.
 */
@Composable
fun Summary(modifier: Modifier = Modifier, title: String, subtitle: String?, model: String) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        modifier = modifier,
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            TGBodyBold(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            TGBody(
                text = model,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        if (subtitle != null) {
            TGBodyCompact(
                text = subtitle,
                color = TangramTheme.colors.TGtextSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

@Composable
private fun Attributes(
    attributes: List<MotorsVehicleCardUiState.Attribute>,
    modifier: Modifier = Modifier,
) {
    // The negative offset moves the row 4dp left without changing its measured size. The first
    // attribute then starts 8dp from the card edge instead of 12dp.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        modifier = modifier.offset(x = -(4).dp),
    ) {
        attributes.forEach {
            MotorsVehicleCardAttribute(
                data = it,
            )
        }
    }
}

@Composable
private fun Date(date: MotorsVehicleCardUiState.KeyDate, modifier: Modifier = Modifier) {
    // The colour and the text weight are chosen by two separate whens. A new KeyDate type needs a
    // branch in both.
    val color = when (date.type) {
        New -> FenreVelTheme.motorsColors.startDate
        Recent -> TangramTheme.colors.TGtextSecondary
        Expiring -> TangramTheme.colors.TGDanger
    }

    when (date.type) {
        // New and Expiring dates are bold; Recent dates use the regular caption in the secondary
        // text colour.
        New, Expiring -> TGCaptionBold(
            text = date.text,
            color = color,
            modifier = modifier,
        )

        Recent -> TGCaption(
            text = date.text,
            color = color,
            modifier = modifier,
        )
    }
}
