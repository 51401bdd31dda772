/*
 * Sets up a card for a listing being sold: after the wrapped card configures, it hides the
 * location view, writes a countdown closing time and shows the count footer. The closing time
 * colour comes from a listing extension that is given both the secondary text colour and the
 * theme's error colour. The countdown text is built by DateFormatter.formatListingClosingTime from
 * the listing's asAt and endDate, plus a ShortClosingTime holding the closed string and one text
 * builder per time unit.
 */
package nz.co.fenrevel.search.info.decorator

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.extensions.listing.getClosingTimeTextViewColourStateless
import nz.co.fenrevel.search.info.R
import nz.co.fenrevel.search.listingcard.api.ListingCardViewHolder
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.shared.date.DateTimeFormat.ShortClosingTime

@Instrumented
internal class SellingDecorator(
    component: ListingCardViewHolder
) : ListingCardDecorator(component) {

    override fun configure(context: Context) {
        super.configure(context)
        // Calls the private one-argument overload, which hides the view, not the base's
        // two-argument reference number helper.
        configureLocation(viewHolder.location)
        configureClosingTime(context, viewHolder.closingTime)
        configureCountFooter()
    }

    private fun configureLocation(region: TextView?) {
        if (region != null) region.visibility = View.GONE
    }

    /**
     * Replaces the base closed-on date with a countdown; a null view does nothing.
     */
    override fun configureClosingTime(context: Context, closingTime: TextView?) {
        closingTime?.let {
            it.isVisible = true
            val colorError = ColourAttributeUtil.getColorFromAttribute(context, androidx.appcompat.R.attr.colorError)
            it.setTextColor(
                listing.getClosingTimeTextViewColourStateless(
                    ColourAttributeUtil.resolveColorStateList(context, android.R.attr.textColorSecondary),
                    colorError
                )
            )
            val resources = context.resources

            val closedString = resources.getString(R.string.listing_closing_time_closed)
            // The formatter receives these builders and decides which one applies; plural
            // resources pick the form from the count, such as 1 second versus 30 seconds.
            val secondsFun: (Int) -> String = {
                resources.getQuantityString(
                    R.plurals.listing_closing_time_seconds, it,
                    it
                )
            }
            val minutesFun: (Int) -> String = {
                resources.getQuantityString(
                    R.plurals.listing_closing_time_minutes, it,
                    it
                )
            }
            // Both values fill the hours-and-minutes string, for example 2 and 15.
            val hoursMinutesFun: (Int, Int) -> String = { hours: Int, mins: Int ->
                resources.getString(R.string.listing_closing_time_hours_minutes, hours,
                    mins)
            }
            val hoursFun: (Int) -> String = {
                resources.getString(R.string.listing_closing_time_hours, it)
            }

            it.text = DateFormatter.formatListingClosingTime(
                listing.asAt,
                listing.endDate,
                ShortClosingTime(
                    closedString,
                    secondsFun,
                    minutesFun,
                    hoursMinutesFun,
                    hoursFun
                )
            )
        }
    }
}
