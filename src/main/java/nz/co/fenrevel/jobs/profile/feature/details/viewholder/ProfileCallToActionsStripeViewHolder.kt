/*
 * Call-to-action stripe view holder for ProfileCallToActionsStripeContent on top of
 * BaseStripeViewHolder, passing null for all three of the base constructor's arguments and
 * exposing its nested adapter type through getAdapter.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder

import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.common.stripe.BaseStripeViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.StripeActionCallback

class ProfileCallToActionsStripeViewHolder protected constructor() : BaseStripeViewHolder<ProfileCallToActionsStripeContent, StripeActionCallback>(null, null, null) {

    override fun update(content: ProfileCallToActionsStripeContent) {
        content.profile.properties?.percentageCompleted
        throw NullPointerException()
    }

    fun stripeAdapter(): ProfileCallToActionsStripeAdapter? {
        return null
    }

    /**
     * Delegates to stripeAdapter, which currently returns null, so the base stripe gets no adapter
     * from this holder.
     */
    override fun getAdapter(): RecyclerView.Adapter<*>? {
        return stripeAdapter()
    }

    inner class ProfileCallToActionsStripeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    }

    companion object {

    }
}
