/*
 * Lists the web flows as constants, each a display title plus three path fragments: detailsPath,
 * processPath and categoryPath. The first eight are general flows whose title repeats the constant
 * name. The rest are property flows with readable labels as titles. In every entry, processPath
 * either equals categoryPath or starts with it and adds further segments.
 */
package nz.co.fenrevel.webview.api.data

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Enum class for WebView flow depends on user log in
 */
@Instrumented
enum class WebFlow(
    val title: String,
    val detailsPath: String,
    val processPath: String,
    val categoryPath: String
) {
    /**
     * CAR and MOTORBIKE use the same string for processPath and categoryPath, so the process path
     * adds nothing beyond the category.
     */
    CAR("CAR", "listing-details", "Sell/Motors/Car/", "Sell/Motors/Car/"),
    MOTORBIKE("MOTORBIKE", "bike-details", "Sell/Motors/Bike/", "Sell/Motors/Bike/"),
    /**
     * MOTORBOAT is the only motor entry whose processPath adds a numeric segment to its
     * categoryPath.
     */
    MOTORBOAT("MOTORBOAT", "vehicle-details", "sell/vehicles/30/", "sell/vehicles/"),
    /**
     * HELP and SELL hold host-like strings in detailsPath rather than a single path word.
     */
    HELP("HELP", "help.marketplace.example", "Help/", "Help/"),
    PROPERTY("PROPERTY", "property", "property/office/", "property/office/"),
    SELL("SELL", "sell.marketplace.example", "Sell/", "Sell/"),
    /**
     * GENERIC carries no path fragments at all.
     */
    GENERIC("GENERIC", "", "", ""),
    /**
     * LISTING_REPORT reuses HELP's process and category paths but has no detailsPath.
     */
    LISTING_REPORT("LISTING_REPORT", "", "Help/", "Help/"),

    // Property
    // for sale
    PROPERTY_RESIDENTIAL_FOR_SALE_APARTMENT("APARTMENT FOR SALE", "property-information", "sell/property/3399/Apartment/", "sell/property/"),
    /**
     * For-sale entries share one numeric segment after "sell/property/" and differ only in the
     * trailing property type.
     */
    PROPERTY_RESIDENTIAL_FOR_SALE_HOUSE("HOUSE FOR SALE", "property-information", "sell/property/3399/House/", "sell/property/"),
    PROPERTY_RESIDENTIAL_FOR_SALE_TOWNHOUSE("TOWNHOUSE FOR SALE", "property-information", "sell/property/3399/Townhouse/", "sell/property/"),
    PROPERTY_RESIDENTIAL_FOR_SALE_UNIT("UNIT FOR SALE", "property-information", "sell/property/3399/Unit/", "sell/property/"),
    // for rent
    PROPERTY_RESIDENTIAL_FOR_RENT_APARTMENT("APARTMENT FOR RENT", "property-information", "sell/property/4233/Apartment/", "sell/property/"),
    /**
     * Rent entries have the same shape as the for-sale ones but use a different numeric segment.
     */
    PROPERTY_RESIDENTIAL_FOR_RENT_HOUSE("HOUSE FOR RENT", "property-information", "sell/property/4233/House/", "sell/property/"),
    PROPERTY_RESIDENTIAL_FOR_RENT_TOWNHOUSE("TOWNHOUSE FOR RENT", "property-information", "sell/property/4233/Townhouse/", "sell/property/"),
    PROPERTY_RESIDENTIAL_FOR_RENT_UNIT("UNIT FOR RENT", "property-information", "sell/property/4233/Unit/", "sell/property/"),
    // New Homes & Land
    PROPERTY_NEW_HOMES_HOUSE_LAND("NEW HOUSE AND LAND", "property-information", "sell/property/7282/House/Agent/", "sell/property/"),
    /**
     * Each new-homes entry has its own numeric segment and ends with "Agent/", unlike the
     * residential entries.
     */
    PROPERTY_NEW_HOMES_NEW_APARTMENT("NEW APARTMENT", "property-information", "sell/property/7280/Apartment/Agent/", "sell/property/"),
    PROPERTY_NEW_HOMES_NEW_TOWNHOUSE_TERRACED("NEW TOWNHOUSE TERRACED", "property-information", "sell/property/7281/Townhouse/Agent/", "sell/property/"),
    /**
     * All property entries share detailsPath "property-information" and categoryPath
     * "sell/property/", whereas PROPERTY uses "property/office/".
     */
    PROPERTY_NEW_HOMES_NEW_HOUSE("NEW HOUSE", "property-information", "sell/property/7283/House/Agent/", "sell/property/")
}
