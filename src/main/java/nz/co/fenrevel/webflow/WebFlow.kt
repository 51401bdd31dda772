/*
 * Lists the web flows the app can open, each with a display title and three URL path fragments.
 * The first group uses the constant's own name as its title, while the property flows use spaced,
 * human-readable titles. For many flows processPath extends categoryPath with a more specific
 * tail, so categoryPath acts as the shared prefix.
 */
package nz.co.fenrevel.webflow

/**
 * detailsPath is a path segment for some flows and a host name for others, as in HELP and SELL.
 */
enum class WebFlow(val title: String, val detailsPath: String, val processPath: String, val categoryPath: String) {
    CAR("CAR", "listing-details", "Sell/Motors/Car/", "Sell/Motors/Car/"),
    MOTORBIKE("MOTORBIKE", "bike-details", "Sell/Motors/Bike/", "Sell/Motors/Bike/"),
    /**
     * Unlike CAR and MOTORBIKE, processPath here adds a numeric segment after categoryPath.
     */
    MOTORBOAT("MOTORBOAT", "vehicle-details", "sell/vehicles/30/", "sell/vehicles/"),
    HELP("HELP", "help.fenrevel.co.nz", "Help/", "Help/"),
    PROPERTY("PROPERTY", "property", "property/office/", "property/office/"),
    SELL("SELL", "sell.fenrevel.co.nz", "Sell/", "Sell/"),
    GENERIC("GENERIC", "", "", ""),
    LISTING_REPORT("LISTING_REPORT", "", "Help/", "Help/"),
    /**
     * Example: here categoryPath sell/property/ is a prefix of processPath
     * sell/property/3399/Apartment/, which adds a numeric segment and then the property type.
     */
    PROPERTY_RESIDENTIAL_FOR_SALE_APARTMENT("APARTMENT FOR SALE", "property-information", "sell/property/3399/Apartment/", "sell/property/"),
    PROPERTY_RESIDENTIAL_FOR_SALE_HOUSE("HOUSE FOR SALE", "property-information", "sell/property/3399/House/", "sell/property/"),
    PROPERTY_RESIDENTIAL_FOR_SALE_TOWNHOUSE("TOWNHOUSE FOR SALE", "property-information", "sell/property/3399/Townhouse/", "sell/property/"),
    PROPERTY_RESIDENTIAL_FOR_SALE_UNIT("UNIT FOR SALE", "property-information", "sell/property/3399/Unit/", "sell/property/"),
    PROPERTY_RESIDENTIAL_FOR_RENT_APARTMENT("APARTMENT FOR RENT", "property-information", "sell/property/4233/Apartment/", "sell/property/"),
    PROPERTY_RESIDENTIAL_FOR_RENT_HOUSE("HOUSE FOR RENT", "property-information", "sell/property/4233/House/", "sell/property/"),
    PROPERTY_RESIDENTIAL_FOR_RENT_TOWNHOUSE("TOWNHOUSE FOR RENT", "property-information", "sell/property/4233/Townhouse/", "sell/property/"),
    PROPERTY_RESIDENTIAL_FOR_RENT_UNIT("UNIT FOR RENT", "property-information", "sell/property/4233/Unit/", "sell/property/"),
    /**
     * The new-homes flows also end their processPath in Agent/.
     */
    PROPERTY_NEW_HOMES_HOUSE_LAND("NEW HOUSE AND LAND", "property-information", "sell/property/7282/House/Agent/", "sell/property/"),
    PROPERTY_NEW_HOMES_NEW_APARTMENT("NEW APARTMENT", "property-information", "sell/property/7280/Apartment/Agent/", "sell/property/"),
    PROPERTY_NEW_HOMES_NEW_TOWNHOUSE_TERRACED("NEW TOWNHOUSE TERRACED", "property-information", "sell/property/7281/Townhouse/Agent/", "sell/property/"),
    PROPERTY_NEW_HOMES_NEW_HOUSE("NEW HOUSE", "property-information", "sell/property/7283/House/Agent/", "sell/property/")
}
