/*
 * Stripe view holder typed on ProfileCallToActionsStripeContent, with StripeActionCallback as its
 * callback type. Its constructor passes null for each of the three base arguments.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.stripe.BaseStripeViewHolder
import nz.co.fenrevel.jobs.profile.legacy.feature.details.StripeActionCallback

@Instrumented
class ProfileCallToActionsStripeViewHolder protected constructor() :
    BaseStripeViewHolder<ProfileCallToActionsStripeContent, StripeActionCallback>(null, null, null) {
    fun update(content: ProfileCallToActionsStripeContent) {
        throw NullPointerException()
    }
}
