package nz.co.fenrevel.fenrevel.feature.memberprofile

import nz.co.fenrevel.wrapper.model.StorePage

/**
 * The [StorePage] that is being represented here
 */
val StorePageFragment.storePage: StorePage
    get() = arguments!!.getParcelable<StorePage>("extra_store_page") ?: throw IllegalStateException()
