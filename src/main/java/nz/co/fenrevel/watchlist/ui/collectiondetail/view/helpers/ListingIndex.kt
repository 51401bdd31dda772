package nz.co.fenrevel.watchlist.ui.collectiondetail.view.helpers

/**
 * The paging index of the listing at this position of a list that shows an ad at [adIndex]
 * when [showAd]: positions after the ad are one further on than their listings.
 */
fun Int.getListingIndex(adIndex: Int, showAd: Boolean): Int =
    if (showAd && this > adIndex) this - 1 else this
