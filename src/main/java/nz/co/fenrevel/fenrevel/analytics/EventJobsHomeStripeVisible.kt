package nz.co.fenrevel.fenrevel.analytics

/**
 * Has the same shape as the scroll event, with all three names non-null.
 */
class EventJobsHomeStripeVisible protected constructor() : Event() {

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
