package nz.co.fenrevel.fenrevel.analytics

/**
 * Records a referral URL that could not be resolved; the URL is kept unchanged.
 */
data class Unresolved(val referralUrl: String) : Event()
