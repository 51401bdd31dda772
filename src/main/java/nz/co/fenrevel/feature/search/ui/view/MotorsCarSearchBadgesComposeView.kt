/*
 * Shows up to two car badges, availability first and then condition, in a wrapping row. It also
 * maps the raw availability and condition values of NewCarInformation to badge types. toUiState
 * turns those values into a Badges object, leaving a badge null when the value is not recognised.
 * MotorsSearchCarBadges draws each badge that is not null, taking its text, icon and content
 * description from getCarBadgeDataAvailability or getCarBadgeDataCondition. Its tint and
 * background come from the MotorsColors palette, chosen by whether the system is in dark mode.
 */
package nz.co.fenrevel.feature.search.ui.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.feature.search.model.getCarBadgeDataAvailability
import nz.co.fenrevel.feature.search.model.getCarBadgeDataCondition
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.theme.colors.MotorsColors
import nz.co.fenrevel.wrapper.model.Availability
import nz.co.fenrevel.wrapper.model.Condition
import nz.co.fenrevel.wrapper.model.NewCarInformation
import nz.norbenex.compose.flag.TGFlag2Caption

@Composable
internal fun MotorsSearchCarBadges(
    modifier: Modifier = Modifier,
    badges: Badges
) {
    FenreVelTheme {
        FlowRow(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // A null badge skips its flag entirely rather than drawing an empty one.
            if (badges.availabilityBadge != null) {
                // with() exposes the badge data's text, contentDescription and icon as bare names.
                // Here text is a string resource id that stringResource resolves.
                with(badges.availabilityBadge.getCarBadgeDataAvailability()) {
                    TGFlag2Caption(
                        text = stringResource(text),
                        contentDesc = contentDescription,
                        icon = icon,
                        iconTint = MotorsColors.getColourPalette(isSystemInDarkTheme()).availabilityIconTint,
                        backgroundColor = MotorsColors.getColourPalette(isSystemInDarkTheme()).availabilityBadgeBG
                    )
                }
            }

            // The spacer is added only when both badges exist, so a lone badge gets no stray gap.
            // Badges sit 8dp apart on one line, and wrapped lines sit 4dp apart.
            if (badges.availabilityBadge != null && badges.conditionBadge != null) {
                Spacer(modifier = Modifier.width(8.dp))
            }

            if (badges.conditionBadge != null) {
                with(badges.conditionBadge.getCarBadgeDataCondition()) {
                    TGFlag2Caption(
                        text = stringResource(text),
                        contentDesc = contentDescription,
                        icon = icon,
                        iconTint = MotorsColors.getColourPalette(isSystemInDarkTheme()).conditionIconTint,
                        backgroundColor = MotorsColors.getColourPalette(isSystemInDarkTheme()).conditionBadgeBG
                    )
                }
            }
        }
    }
}

/**
 * Each raw value is compared against an enum's value, and anything unmatched gives no badge. For
 * example, availability equal to Availability.IN_TRANSIT.value yields InTransit, while an
 * unrecognised string yields null and that flag is hidden.
 */
internal fun NewCarInformation.toUiState(): Badges = Badges(
    availabilityBadge = when (availability) {
        Availability.IN_TRANSIT.value -> Badges.AvailabilityBadgeType.InTransit
        Availability.AVAILABLE_TO_ORDER.value -> Badges.AvailabilityBadgeType.AvailableToOrder
        else -> null
    },
    conditionBadge = when (condition) {
        Condition.BRAND_NEW.value -> Badges.Condition.BrandNew
        Condition.EX_DEMO.value -> Badges.Condition.ExDemo
        Condition.CERTIFIED_PREOWNED.value -> Badges.Condition.CertifiedPreowned
        else -> null
    }
)
