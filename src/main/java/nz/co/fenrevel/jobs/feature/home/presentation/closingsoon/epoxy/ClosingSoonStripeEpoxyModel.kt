/*
 * Wraps the whole horizontal Closing Soon stripe as one item in an outer Epoxy list. Holder builds
 * a ClosingSoonViewHolder once per inflated view, and each bind passes it the current callback and
 * listings.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.epoxy

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.common.util.epoxy.BaseEpoxyHolder
import nz.co.fenrevel.jobs.feature.home.R
import nz.co.fenrevel.jobs.feature.home.databinding.RecyclerViewItemClosingSoonStripeBinding
import nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.model.ClosingSoonCallBack

@EpoxyModelClass
abstract class ClosingSoonStripeEpoxyModel : EpoxyModelWithHolder<ClosingSoonStripeEpoxyModel.Holder>()  {
    @EpoxyAttribute
    lateinit var closingSoonJobs: List<JobListing>

    @EpoxyAttribute
    lateinit var callback: ClosingSoonCallBack

    override fun getDefaultLayout(): Int = R.layout.recycler_view_item_closing_soon_stripe

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Must come before bind, because ClosingSoonViewHolder.bind reads its lateinit callback to
        // hand it to the inner controller and would throw if none had been set.
        holder.closingSoonViewHolder.setCallback(callback)
        holder.closingSoonViewHolder.bind(closingSoonJobs)
    }

    class Holder : BaseEpoxyHolder() {
        lateinit var binding: RecyclerViewItemClosingSoonStripeBinding
        lateinit var closingSoonViewHolder: ClosingSoonViewHolder

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = RecyclerViewItemClosingSoonStripeBinding.bind(itemView)
            // Created here rather than in bind, so the inner RecyclerView setup runs once per view
            // and not on every rebind.
            closingSoonViewHolder = ClosingSoonViewHolder(binding)
        }
    }
}
