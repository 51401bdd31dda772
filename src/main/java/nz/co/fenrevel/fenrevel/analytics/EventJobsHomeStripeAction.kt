package nz.co.fenrevel.fenrevel.analytics

import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.common.analytics.api.GA4Event

/**
 * Event type for interacting with a stripe in the jobs home screen.
 */
class EventJobsHomeStripeAction protected constructor() : Event(), GA4Event {

    /**
     * The screen name is non-null, but the stripe name, email frequency and card type below may be
     * null.
     */
    val screenName: String
        get() {
            TODO()
        }

    val actionName: String
        get() {
            TODO()
        }

    val stripeName: String?
        get() {
            TODO()
        }

    val emailFrequency: String?
        get() {
            TODO()
        }

    val cardType: String?
        get() {
            TODO()
        }

    /**
     * This GA4 action is supplied by a getter and not through a constructor parameter.
     */
    override val action: GA4Action
        get() {
            TODO()
        }
}
