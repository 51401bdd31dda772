package nz.co.fenrevel.propertylistingdetails.api

/**
 * Hands the property listing details' objects to the app's leak detection.
 */
interface PropertyListingDetailsLeakListener {
    fun watchRef(ref: Any?, description: String)
}
