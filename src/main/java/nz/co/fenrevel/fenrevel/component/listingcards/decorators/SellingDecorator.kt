/*
 * Decorates a card for a listing being sold. After the wrapped configure runs, it hides the
 * location view, shows a closing-time countdown and fills the count footer. These steps run after
 * super.configure so that they overwrite whatever the wrapped card set on the same views.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.decorators

import android.content.Context
import nz.co.fenrevel.fenrevel.util.resolveColorStateList
import android.view.View
import android.widget.TextView
import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.search.listingcard.api.ListingCardViewHolder
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.shared.date.DateTimeFormat.ShortClosingTime
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.ListingUtil

class SellingDecorator constructor(
    component: ListingCardViewHolder
) : ListingCardDecorator(component) {
    override fun configure(context: Context) {
        super.configure(context)

        // This calls the private one-argument overload below, not the base configureLocation, so
        // the view is hidden rather than given the reference number.
        configureLocation(viewHolder.location)
        configureClosingTime(context, viewHolder.closingTime)
        configureCountFooter()
    }

    private fun configureLocation(region: TextView?) {
        region?.apply {
            visibility = View.GONE
        }
    }

    /**
     * Replaces the base closed-date text with the time remaining from asAt to endDate.
     */
    override fun configureClosingTime(
        context: Context,
        closingTime: TextView?
    ) {
        closingTime?.apply {
            visibility = View.VISIBLE
            // ListingUtil chooses between the secondary text colour and the theme error colour for
            // this listing.
            setTextColor(
                ListingUtil.getClosingTimeTextViewColourStateless(
                    listing,
                    context.resolveColorStateList(android.R.attr.textColorSecondary),
                    ColourAttributeUtil.getColorFromAttribute(context, R.attr.colorError)
                )
            )

            val resources = context.resources
            // ShortClosingTime supplies the closed label and one formatter for each unit split;
            // DateFormatter picks which one to call and passes the counts in seconds, minutes or
            // hours.
            text = DateFormatter.formatListingClosingTime(
                listing.asAt,
                listing.endDate,
                ShortClosingTime(
                    resources.getString(R.string.listing_closing_time_closed),
                    { seconds -> resources.getQuantityString(R.plurals.listing_closing_time_seconds, seconds, seconds) },
                    { minutes -> resources.getQuantityString(R.plurals.listing_closing_time_minutes, minutes, minutes) },
                    { hours, minutes -> resources.getString(R.string.listing_closing_time_hours_minutes, hours, minutes) },
                    { hours -> resources.getString(R.string.listing_closing_time_hours, hours) }
                )
            )
        }
    }
}
