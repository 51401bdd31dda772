package nz.co.fenrevel.common.analytics.api

/**
 * An analytics event that carries a GA4 action.
 */
interface GA4Event {
    val action: GA4Action
}
