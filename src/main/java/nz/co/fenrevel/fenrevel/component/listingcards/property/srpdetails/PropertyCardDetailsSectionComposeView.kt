/*
 * Renders the details section of a property listing card in Compose, hosted in a classic View
 * hierarchy by PropertyCardDetailsSectionComposeView. The view holds the card data and listed date
 * in Compose state, so setting either property recomposes, and nothing is drawn while the data is
 * null. Content turns the date into a today, yesterday or short-date label and passes it with the
 * data to PropertyCardDetailsSection. That composable stacks the label, title, location,
 * attributes, flatmate count, price and availability, then dividers and flags for open homes,
 * sales and availability days.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.property.srpdetails

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

import java.util.Calendar
import java.util.Date

import nz.co.fenrevel.shared.date.DateUtil
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.extensions.listing.property.PropertyCategory
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme

class PropertyCardDetailsSectionComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Backed by Compose state, so assigning a value from outside redraws the section; null leaves
     * it empty.
     */
    var cardDetailsUIData: CardDetailsUiData? by mutableStateOf(null)
    /**
     * Listed date used for the header label; it defaults to the time the view is created.
     */
    var startDate: Date by mutableStateOf(Date())

    @Composable
    override fun Content() {
        FenreVelTheme {
            (cardDetailsUIData?.let { data ->
                PropertyCardDetailsSection(
                    toListedDateDisplay(context, startDate),
                    data
                )
            })
        }
    }

    /**
     * A date from yesterday is detected by adding one day and checking that the result is today;
     * anything older falls back to the short formatted date.
     */
    private fun toListedDateDisplay(context: Context, listedDate: Date): String =
        when {
            DateUtils.isToday(listedDate.time) -> context.getString(R.string.listing_listed_today)
            Calendar.getInstance().also { it.time = listedDate }.let { calendar ->
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                DateUtils.isToday(calendar.timeInMillis)
            } -> context.getString(R.string.listing_listed_yesterday)
            else -> context.getString(
                R.string.listing_listed_someday,
                DateUtil.getFormattedShortDate(listedDate)
            )
        }


}

@Composable
fun PropertyCardDetailsSection(
    startDate: String,
    cardDetailsUIData: CardDetailsUiData,
    modifier: Modifier = Modifier,
) {
    FenreVelTheme {
        Column(
            modifier = modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Start dates containing ':' use the secondary text colour.
            val availabilityColor =
                if (startDate.contains(":")) {
                    TangramTheme.colors.TGtextSecondary
                } else {
                    FenreVelTheme.propertyColors.startDate
                }
            TGCaptionBold(
                text = startDate,
                color = availabilityColor,
            )

            Spacer(modifier = Modifier.height(4.dp))

            // The title wraps to at most two lines; a null title leaves only the surrounding
            // spacers.
            cardDetailsUIData.title?.let { TGBodyBold(it, maxLines = 2) }

            Spacer(modifier = Modifier.height(4.dp))

            if (cardDetailsUIData.subtitle != null) {
                TGBodyCompact(
                    text = cardDetailsUIData.subtitle,
                    color = TangramTheme.colors.TGtextSecondary,
                    maxLines = 1,
                )
                // The spacer is inside the branch, so a missing subtitle adds no extra gap.
                Spacer(modifier = Modifier.height(4.dp))
            }

            // Flatmates cards skip the row of bed, bath, area and parking entries.
            if (cardDetailsUIData.propertyCategory != PropertyCategory.FLATMATES) {
                PropertySRPAttributeRow(cardDetailsUIData.propertySRPDetailsAttributes)
                Spacer(modifier = Modifier.height(4.dp))
            }

            // The plural resource picks its form by the count and also receives the count as text
            // to format into the string.
            cardDetailsUIData.existingFlatmates?.toInt()?.let { flatmates ->
                TGCaption(
                    text =
                        pluralStringResource(
                            id = R.plurals.display_value_existing_flatmates,
                            count = flatmates,
                            flatmates.toString(),
                        ),
                    color = TangramTheme.colors.TGtextSecondary,
                )
                Spacer(modifier = Modifier.height(2.dp))
            }

            FlowRow {
                cardDetailsUIData.priceDisplay?.let { price ->
                    TGBodyCompactBold(text = price)
                }

                // The weighted spacer takes the leftover width, pushing the available-from caption
                // to the right edge when it fits on the price's line.
                Spacer(modifier = Modifier.weight(1f))

                cardDetailsUIData.formatAvailableFromDate()?.let { date ->
                    TGCaption(
                        text = stringResource(id = R.string.property_available_someday, date),
                    )
                }
            }

            // The divider and flag row appear only when there is an open home or a sale state.
            if (cardDetailsUIData.hasOpenHome() || cardDetailsUIData.hasSaleState()) {
                TGDivider(modifier = Modifier.padding(top = 8.dp, bottom = 10.dp))
                FlowRow {
                    cardDetailsUIData.openHomeDays?.let { days ->
                        SRPDetailsFlag(days.toInt(), SRPDetailsFlag.OPEN_HOME_FLAG)
                        // The gap is added only when hasOpenHome is true, even though the flag
                        // itself depends only on openHomeDays.
                        if (cardDetailsUIData.hasOpenHome()) {
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                    }

                    // The sales flag needs both its day count and its type to be present.
                    if (cardDetailsUIData.salesTypeDays != null && cardDetailsUIData.salesType != null) {
                        SRPSalesFlag(
                            days = cardDetailsUIData.salesTypeDays,
                            srpSalesFlag = cardDetailsUIData.salesType,
                        )
                    }
                }
            }

            // The availability flag has its own divider and shows whenever a day count exists,
            // independent of the open-home row.
            cardDetailsUIData.availabilityDays?.toInt()?.let { days ->
                TGDivider(modifier = Modifier.padding(top = 8.dp, bottom = 10.dp))
                SRPDetailsFlag(days, SRPDetailsFlag.AVAILABLE_FLAG)
            }
        }
        // This spacer sits outside the Column as its sibling in the theme content, not after the
        // availability flag.
        Spacer(modifier = Modifier.height(12.dp))
    }
}
