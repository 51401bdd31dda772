package nz.co.fenrevel.sellerhub.ui

/**
 * Provides a value from [Fragment.getArguments] and throws IllegalStateException if it's null
 */
val SellerHubFragment.listingId: String
    get() = arguments!!.getString("listingId") ?: throw IllegalStateException()
