/*
 * Reads listing ids back from the fragment's arguments, giving null if the arguments or the key
 * are absent.
 */
package nz.co.fenrevel.watchlist.ui.createcollection.view

val CreateCollectionFragment.listingIds: Array<String>?
    get() {
        val args = this.arguments

        return args?.let {
            it.getStringArray("listingIds")
        }
    }
