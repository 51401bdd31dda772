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

class PropertyCardDetailsSectionComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Backed by Compose state so assigning it recomposes the view; while null nothing is drawn
     * inside the theme.
     */
    var cardDetailsUIData: CardDetailsUiData? by mutableStateOf(null)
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

    private fun toListedDateDisplay(context: Context, listedDate: Date): String =
        when {
            DateUtils.isToday(listedDate.time) -> context.getString(R.string.listing_listed_today)
            // Adding one day to the listed date and checking it against today detects a listing
            // made yesterday, e.g. listed on the 4th matches today being the 5th.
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
