/*
 * Reads the StorePage that a StorePageFragment received in its arguments bundle.
 */
package nz.co.fenrevel.memberprofile.ui

import nz.co.fenrevel.wrapper.model.StorePage

val StorePageFragment.storePage: StorePage
    get() {
        // Throws NullPointerException if no arguments are set, and IllegalStateException if the
        // key is missing.
        return this.arguments!!
            .getParcelable("extra_store_page") ?: throw IllegalStateException()
    }
