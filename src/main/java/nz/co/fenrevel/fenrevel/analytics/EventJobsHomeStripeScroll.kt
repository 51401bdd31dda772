package nz.co.fenrevel.fenrevel.analytics

/**
 * Unlike the stripe action event, every field here is non-null and no GA4 action is exposed.
 */
class EventJobsHomeStripeScroll protected constructor() : Event() {

    val screenName: String
        get() {
            TODO()
        }

    val actionName: String
        get() {
            TODO()
        }

    val stripeName: String
        get() {
            TODO()
        }
}
