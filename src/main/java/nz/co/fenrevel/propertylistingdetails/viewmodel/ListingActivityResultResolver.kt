/*
 * Turns a ListingActivityResult into exactly one ListingActivityResultAction.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

interface ListingActivityResultResolver {
    fun getAction(result: ListingActivityResult): ListingActivityResultAction
}
