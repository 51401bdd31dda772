package nz.co.fenrevel.property.listingdetails.network.client

/**
 * The base URL of the server the property listing details call (the app's current environment).
 */
data class PropertyListingDetailsAPIEnvironment(val url: String)
