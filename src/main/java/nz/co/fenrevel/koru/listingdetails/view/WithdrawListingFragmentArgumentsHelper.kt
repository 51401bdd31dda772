/*
 * Reads the required listing id from the fragment's arguments; missing arguments or a missing id
 * both throw.
 */
package nz.co.fenrevel.koru.listingdetails.view

public val WithdrawListingFragment.listingId: String
    get() {
        val arguments = arguments!!
        val result = arguments.getString("listingId") ?: throw IllegalStateException()
        return result
    }
