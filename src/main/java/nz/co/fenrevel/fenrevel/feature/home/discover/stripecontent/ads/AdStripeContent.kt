package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads

/**
 * An ad item of a merged stripe list; it records whether its promotions have been shown.
 */
class AdStripeContent {

    var promotionsShown: Boolean = false
        private set

    fun setShownPromotions() {
        promotionsShown = true
    }
}
