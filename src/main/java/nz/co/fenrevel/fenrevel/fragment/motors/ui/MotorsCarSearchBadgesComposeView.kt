/*
 * Shows a car's availability and condition badges as Compose flags inside a view. The view holds a
 * NewCarInformation in dataModel, and Content maps it through toUiState into a Badges value, where
 * any unrecognised API string becomes null. MotorsSearchCarBadges then draws one flag for each
 * non-null badge in a FlowRow, with the availability flag first.
 */
package nz.co.fenrevel.fenrevel.fragment.motors.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.search.api.ui.SearchBadgesComposeView
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.theme.colors.MotorsColors
import nz.co.fenrevel.fenrevel.fragment.listings.ui.data.getCarBadgeDataAvailability
import nz.co.fenrevel.fenrevel.fragment.listings.ui.data.getCarBadgeDataCondition
import nz.co.fenrevel.wrapper.model.Availability
import nz.co.fenrevel.wrapper.model.Condition
import nz.co.fenrevel.wrapper.model.NewCarInformation
import nz.norbenex.compose.flag.TGFlag2Caption

/**
 * Motors car search badges view.
 */
class MotorsCarSearchBadgesComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SearchBadgesComposeView<NewCarInformation>(context, attrs, defStyleAttr) {

    /**
     * Content maps whatever model is held here each time it composes; the default carries the
     * no-status value for both fields.
     */
    override var dataModel: NewCarInformation = NewCarInformation(
        availability = Availability.NO_AVAILABILITY_STATUS.value,
        condition = Condition.NO_CONDITION_STATUS.value
    )

    @Composable
    override fun Content() {
        MotorsSearchCarBadges(badges = dataModel.toUiState())
    }
}

/**
 * Maps [NewCarInformation] API model to a UI relevant [Badges] ui state model.
 */
fun NewCarInformation.toUiState() = Badges(
    when (availability) {
        // Matches on each API enum's raw string value; any other string gives null, which hides
        // the availability badge.
        Availability.IN_TRANSIT.value -> Badges.Availability.InTransit
        Availability.AVAILABLE_TO_ORDER.value -> Badges.Availability.AvailableToOrder
        else -> null
    },
    when (condition) {
        // Condition works the same way, e.g. the CERTIFIED_PREOWNED string becomes
        // CertifiedPreowned and an unrecognised string becomes null.
        Condition.BRAND_NEW.value -> Badges.Condition.BrandNew
        Condition.EX_DEMO.value -> Badges.Condition.ExDemo
        Condition.CERTIFIED_PREOWNED.value -> Badges.Condition.CertifiedPreowned
        else -> null
    }
)

/**
 * Motors car search badges UI view.
 */
@Composable
fun MotorsSearchCarBadges(modifier: Modifier = Modifier, badges: Badges) {
    FenreVelTheme {
        // FlowRow wraps the second flag onto a new line when width runs out, with 4 dp between
        // lines.
        FlowRow(
            modifier,
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            val availability = badges.availabilityBadge
            val condition = badges.conditionBadge
            if (availability != null) {
                // Looks up the text, content description and icon resources for this availability
                // value.
                val car = getCarBadgeDataAvailability(availability)
                // The tint and background come from the motors palette for the current light or
                // dark system theme.
                TGFlag2Caption(
                    text = stringResource(id = car.text),
                    contentDescription = stringResource(id = car.contentDescription),
                    iconRes = car.icon,
                    iconTint = MotorsColors.getColourPalette(isSystemInDarkTheme()).availabilityIconTint,
                    flagColor = MotorsColors.getColourPalette(isSystemInDarkTheme()).availabilityBadgeBG
                )
            }
            // Adds the 8 dp gap only when both flags are drawn, so a single flag gets no extra
            // space.
            if (availability != null && condition != null) {
                Spacer(modifier = Modifier.width(8.dp))
            }
            if (condition != null) {
                val car = getCarBadgeDataCondition(condition)
                // Uses the condition colours so this flag looks different from the availability
                // flag.
                TGFlag2Caption(
                    text = stringResource(id = car.text),
                    contentDescription = stringResource(id = car.contentDescription),
                    iconRes = car.icon,
                    iconTint = MotorsColors.getColourPalette(isSystemInDarkTheme()).conditionIconTint,
                    flagColor = MotorsColors.getColourPalette(isSystemInDarkTheme()).conditionBadgeBG
                )
            }
        }
    }
}
