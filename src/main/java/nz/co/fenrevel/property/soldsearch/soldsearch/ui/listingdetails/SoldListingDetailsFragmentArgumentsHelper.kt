/*
 * Reads the property id and throws if the arguments or the id are missing.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

val SoldListingDetailsFragment.propertyId: String
    get() {
        return arguments!!.getString("propertyId") ?: throw IllegalStateException()
    }
