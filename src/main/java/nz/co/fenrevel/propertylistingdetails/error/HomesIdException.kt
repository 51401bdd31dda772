package nz.co.fenrevel.propertylistingdetails.error

/**
 * A property listing that could not be opened through its homes id; the listing page shows it as
 * an expired listing.
 */
class HomesIdException(message: String? = null) : Exception(message)
