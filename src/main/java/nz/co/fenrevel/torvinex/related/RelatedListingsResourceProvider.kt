/*
 * Supplies the text for the related-listings section from an Android Context. Every property is a
 * getter with no backing field, so each read looks the value up again from the context and nothing
 * is cached. Fixed labels are plain String properties. The closing-time and discount labels are
 * function-typed properties that build the text from a number. Where the wording depends on a
 * count, they use plural resources.
 */
package nz.co.fenrevel.torvinex.related

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.torvinex.R

@Instrumented
class RelatedListingsResourceProvider(private val context: Context) {

    val moreStuffYouMayLikeTitle: String
        get() = context.getString(R.string.related_listings_section_more_stuff_title)

    val askingPricePrefix: String
        get() = context.getString(R.string.related_listings_section_asking_price_prefix)

    val exclGst: String
        get() = context.getString(R.string.related_listings_section_excl_gst)

    val askingPrice: String
        get() = context.getString(R.string.related_listings_section_asking_price)

    val buyNow: String
        get() = context.getString(R.string.related_listings_section_buy_now)

    val reserveMet: String
        get() = context.getString(R.string.related_listings_section_reserve_met)

    val noReserve: String
        get() = context.getString(R.string.related_listings_section_no_reserve)

    val closed: String
        get() = context.getString(R.string.related_listings_section_closed)

    /**
     * Each read returns a new lambda. The count is passed twice, once to choose the plural form
     * and once as the format argument. For example, 1 and 5 can select different quantity strings.
     */
    val closingSeconds: (Int) -> String
        get() = { seconds: Int ->
            context.resources.getQuantityString(
                R.plurals.related_listings_section_closing_time_seconds,
                seconds,
                seconds,
            )
        }

    val closingMinutes: (Int) -> String
        get() = { minutes: Int ->
            context.resources.getQuantityString(
                R.plurals.related_listings_section_closing_time_minutes,
                minutes,
                minutes,
            )
        }

    val closingHours: (Int) -> String
        get() = { hours: Int ->
            context.resources.getQuantityString(
                R.plurals.related_listings_section_closing_time_hours_short,
                hours,
                hours,
            )
        }

    /**
     * This is a plain string resource, not a plural one. Hours and minutes fill one format string
     * in that order, so the resource must take two integer arguments.
     */
    val closingHoursMinutes: (Int, Int) -> String
        get() = { hours: Int, minutes: Int ->
            context.resources.getString(
                R.string.related_listings_section_closing_time_hours_minutes,
                hours,
                minutes,
            )
        }

    /**
     * The percentage goes into the save-tag string as given, with no rounding or range check here.
     */
    val percentageOff: (Int) -> String
        get() = { percentage: Int ->
            context.resources.getString(
                R.string.related_listings_section_save_tag,
                percentage,
            )
        }
}
