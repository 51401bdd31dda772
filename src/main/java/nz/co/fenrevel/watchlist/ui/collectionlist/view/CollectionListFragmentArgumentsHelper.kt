/*
 * Reads the back-navigation flag from the fragment's arguments.
 */
package nz.co.fenrevel.watchlist.ui.collectionlist.view

val CollectionListFragment.argumentNeedsBackNavigation: Boolean
    get() {
        // Throws if there is no arguments bundle, and a missing key yields false.
        return arguments!!.getBoolean(
                "argumentNeedsBackNavigation"
            )
    }
