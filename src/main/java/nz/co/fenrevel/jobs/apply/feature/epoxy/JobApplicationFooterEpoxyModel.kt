/*
 * Shows the application's submit button and forwards its clicks to onSubmitApplicationClick. That
 * handler is lateinit, so it must be set before bind runs.
 */
package nz.co.fenrevel.jobs.apply.feature.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.jobs.apply.R
import nz.co.fenrevel.jobs.apply.databinding.RecyclerViewItemJobApplicationFooterBinding
import nz.co.fenrevel.jobs.common.util.epoxy.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.recycler_view_item_job_application_footer)
abstract class JobApplicationFooterEpoxyModel : EpoxyModelWithHolder<JobApplicationFooterEpoxyModel.Holder>() {

    @EpoxyAttribute lateinit var onSubmitApplicationClick: () -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The listener is set on every bind so that a reused holder calls the handler of the model
        // now bound to it.
        holder.binding.submitApplicationCta.setOnClickListener {
            onSubmitApplicationClick()
        }
    }

    class Holder: BaseEpoxyHolder() {
        lateinit var binding: RecyclerViewItemJobApplicationFooterBinding

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = RecyclerViewItemJobApplicationFooterBinding.bind(itemView)
        }
    }
}
