/*
 * Defines a fixed set of web flows, each pairing a title with three relative path strings:
 * details, process and category. In every constant the process path either equals the category
 * path or begins with it, so the category path acts as a shared prefix for its group. The enum
 * only stores values; other code reads these properties from the constant it holds.
 */
package nz.co.fenrevel.fenrevel.util.webview

/**
 * Values are kept exactly as written, with mixed letter case ("Sell/" against "sell/property/")
 * and a trailing slash on every non-empty process and category path.
 */
enum class WebFlow(
    val title: String,
    val detailsPath: String,
    val processPath: String,
    val categoryPath: String
) {
    /**
     * In the first eight constants the title is the constant's own name; the property listings
     * further down use spaced titles instead.
     */
    CAR(
        "CAR",
        "listing-details",
        "Sell/Motors/Car/",
        "Sell/Motors/Car/"
    ),
    MOTORBIKE(
        "MOTORBIKE",
        "bike-details",
        "Sell/Motors/Bike/",
        "Sell/Motors/Bike/"
    ),
    MOTORBOAT(
        "MOTORBOAT",
        "vehicle-details",
        "sell/vehicles/30/",
        "sell/vehicles/"
    ),
    HELP(
        "HELP",
        "help.marketplace.example",
        "Help/",
        "Help/"
    ),
    PROPERTY(
        "PROPERTY",
        "property",
        "property/office/",
        "property/office/"
    ),
    SELL(
        "SELL",
        "sell.marketplace.example",
        "Sell/",
        "Sell/"
    ),
    /**
     * GENERIC holds empty strings for all three paths, while LISTING_REPORT has only an empty
     * details path and reuses HELP's other two paths.
     */
    GENERIC(
        "GENERIC",
        "",
        "",
        ""
    ),
    LISTING_REPORT(
        "LISTING_REPORT",
        "",
        "Help/",
        "Help/"
    ),

    /**
     * Each residential and new-homes entry uses "property-information" and "sell/property/"; its
     * process path adds a numeric segment and a property type, and new homes add "Agent/".
     */
    PROPERTY_RESIDENTIAL_FOR_SALE_APARTMENT(
        "APARTMENT FOR SALE",
        "property-information",
        "sell/property/3399/Apartment/",
        "sell/property/"
    ),
    PROPERTY_RESIDENTIAL_FOR_SALE_HOUSE(
        "HOUSE FOR SALE",
        "property-information",
        "sell/property/3399/House/",
        "sell/property/"
    ),
    PROPERTY_RESIDENTIAL_FOR_SALE_TOWNHOUSE(
        "TOWNHOUSE FOR SALE",
        "property-information",
        "sell/property/3399/Townhouse/",
        "sell/property/"
    ),
    PROPERTY_RESIDENTIAL_FOR_SALE_UNIT(
        "UNIT FOR SALE",
        "property-information",
        "sell/property/3399/Unit/",
        "sell/property/"
    ),
    PROPERTY_RESIDENTIAL_FOR_RENT_APARTMENT(
        "APARTMENT FOR RENT",
        "property-information",
        "sell/property/4233/Apartment/",
        "sell/property/"
    ),
    PROPERTY_RESIDENTIAL_FOR_RENT_HOUSE(
        "HOUSE FOR RENT",
        "property-information",
        "sell/property/4233/House/",
        "sell/property/"
    ),
    PROPERTY_RESIDENTIAL_FOR_RENT_TOWNHOUSE(
        "TOWNHOUSE FOR RENT",
        "property-information",
        "sell/property/4233/Townhouse/",
        "sell/property/"
    ),
    PROPERTY_RESIDENTIAL_FOR_RENT_UNIT(
        "UNIT FOR RENT",
        "property-information",
        "sell/property/4233/Unit/",
        "sell/property/"
    ),
    PROPERTY_NEW_HOMES_HOUSE_LAND(
        "NEW HOUSE AND LAND",
        "property-information",
        "sell/property/7282/House/Agent/",
        "sell/property/"
    ),
    PROPERTY_NEW_HOMES_NEW_APARTMENT(
        "NEW APARTMENT",
        "property-information",
        "sell/property/7280/Apartment/Agent/",
        "sell/property/"
    ),
    PROPERTY_NEW_HOMES_NEW_TOWNHOUSE_TERRACED(
        "NEW TOWNHOUSE TERRACED",
        "property-information",
        "sell/property/7281/Townhouse/Agent/",
        "sell/property/"
    ),
    PROPERTY_NEW_HOMES_NEW_HOUSE(
        "NEW HOUSE",
        "property-information",
        "sell/property/7283/House/Agent/",
        "sell/property/"
    )
}
