package nz.co.fenrevel.wrapper.util

import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The kind of search (its "search API"), by the number the API and saved searches use for it (4 is
 * residential property, 13 jobs ...). The string value names it in analytics.
 */
@Instrumented
enum class SearchType(@get:JsonValue val intValue: Int, val stringValue: String) {
    FAVOURITE_SEARCH(-1, "FavouriteSearch"),
    GENERAL(0, "General"),
    USED_MOTORS(1, "UsedMotors"),
    MOTOR_BOAT(2, "MotorBoats"),
    MOTOR_BIKE(3, "MotorBikes"),
    RESIDENTIAL(4, "Residential"),
    RENTAL(5, "Rental"),
    COMMERCIAL_SALE(6, "CommercialSale"),
    COMMERCIAL_LEASE(7, "CommercialLease"),
    RURAL(8, "Rural"),
    LIFESTYLE(9, "Lifestyle"),
    FLATMATE(10, "Flatmates"),
    OPEN_HOMES(11, "OpenHomes"),
    RETIREMENT(12, "Retirement"),
    JOB(13, "Jobs"),
    NEW_HOMES(14, "NewHomes"),
    CARAVAN(15, "Caravans"),
    MOTORHOME(16, "Motorhomes"),
    MOTORS(17, "Motors");

    companion object {
        /** The type of a search API number; unknown numbers give [GENERAL]. */
        @JvmStatic
        fun fromInt(value: Int?): SearchType = entries.find { it.intValue == value } ?: GENERAL

        /** The type of a search API number given as text ("4"), or of a type's name; else [GENERAL]. */
        @JvmStatic
        fun fromString(value: String?): SearchType =
            value?.trim()?.toIntOrNull()?.let { fromInt(it) }
                ?: entries.find { it.stringValue.equals(value, true) || it.name.equals(value, true) }
                ?: GENERAL
    }
}
