/*
 * Supplies the localized text and drawable ids that a motors vehicle card needs, all read from the
 * given Context. Every property is a getter, so strings are looked up again on each access and
 * reflect the context's current configuration. The closing-time entries are lambdas: callers pass
 * a count, and the plural resource picks the right wording. The hours-and-minutes lambda is built
 * from the separate hours and minutes lambdas.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.motors

import android.content.Context
import nz.co.fenrevel.fenrevel.R

class MotorsVehicleCardResourceProvider(private val context: Context) {
    val listedToday: String get() = context.getString(R.string.listing_listed_today)
    val listedYesterday: String get() = context.getString(R.string.listing_listed_yesterday)
    val listedWithin7Days: String get() = context.getString(R.string.listing_listed_within_7_days)

    val expired: String get() = context.getString(R.string.listing_closing_time_closed)
    val expiringTomorrow: String get() = context.getString(R.string.listing_closing_time_tomorrow)
    val expiringPrefix: String get() = context.getString(R.string.closes_prefix)

    /**
     * The count is passed twice. The first argument picks the plural category and the second fills
     * the format placeholder, so 1 gives the singular wording containing "1".
     */
    val expiringSeconds: (Int) -> String
        get() = { context.resources.getQuantityString(R.plurals.listing_closing_time_seconds, it, it) }

    val expiringMinutes: (Int) -> String
        get() = { context.resources.getQuantityString(R.plurals.listing_closing_time_minutes, it, it) }

    val expiringHours: (Int) -> String
        get() = { context.resources.getQuantityString(R.plurals.listing_closing_time_hours_short, it, it) }

    /**
     * Joins the two plural strings with one space. For example, (2, 5) gives the hours text for 2,
     * a space, then the minutes text for 5. Each part picks its own plural form.
     */
    val expiringHoursAndMinutes: (Int, Int) -> String
        get() = { hours, minutes -> "${expiringHours(hours)} ${expiringMinutes(minutes)}" }

    val onRoadCostsIncluded: String get() = context.getString(R.string.motors_searchcard_price_incl_orc)
    val onRoadCostsExcluded: String get() = context.getString(R.string.motors_searchcard_price_excl_orc)

    val priceOnApplication: String get() = context.getString(R.string.motors_searchcard_price_on_application)
    val priceOrNearOffer: String get() = context.getString(R.string.motors_searchcard_price_ono)
    val priceEstimated: String get() = context.getString(R.string.motors_searchcard_price_estimated)
    val askingPrice: String get() = context.getString(R.string.motors_searchcard_price_asking)

    val reserveMet: String get() = context.getString(R.string.motors_searchcard_price_reserve_met)
    val reserveNotMet: String get() = context.getString(R.string.motors_searchcard_price_reserve_not_met)
    val noReserve: String get() = context.getString(R.string.motors_searchcard_price_no_reserve)
    val buyNow: String get() = context.getString(R.string.motors_searchcard_price_buy_now)

    val excludingGst: String get() = context.getString(R.string.motors_searchcard_price_excl_gst)

    val privateSeller: String get() = context.getString(R.string.motors_searchcard_private_seller_text)
    val dealer: String get() = context.getString(R.string.motors_searchcard_dealer_text)

    /**
     * These return drawable resource ids as Ints, not loaded images, so the caller must resolve
     * them.
     */
    val iconLocation get() = R.drawable.location_2
    val iconOdometer get() = R.drawable.vehicle_odometer_24
    val iconFuelType get() = R.drawable.vehicle_engine

    val save: String get() = context.getString(R.string.sale_save_dollars_string)
    val specialOffer: String get() = context.getString(R.string.special_offer_tag)

    /**
     * This is a fixed 0 that does not depend on the context; read as a packed ARGB colour, 0 is
     * fully transparent.
     */
    val brandingFallbackColor: Int get() = 0
}
