/*
 * Epoxy model that renders the job application header by binding the listing's company name into
 * the header layout. The Holder creates the view binding when Epoxy attaches the item view, and
 * bind reads it afterwards, so bindView must run before bind.
 */
package nz.co.fenrevel.jobs.apply.feature.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.jobs.apply.R
import nz.co.fenrevel.jobs.apply.databinding.RecyclerViewItemJobApplicationHeaderBinding
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.common.util.epoxy.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.recycler_view_item_job_application_header)
abstract class JobApplicationHeaderEpoxyModel : EpoxyModelWithHolder<JobApplicationHeaderEpoxyModel.Holder>() {

    @EpoxyAttribute
    var jobListing: JobListing? = null

    override fun getDefaultLayout(): Int = R.layout.recycler_view_item_job_application_header

    override fun bind(holder: Holder) {
        super.bind(holder)
        // With no listing set, bind returns early and leaves whatever company text the recycled
        // view already showed.
        val job = jobListing ?: return
        holder.binding.companyTextView.text = job.company
    }

    class Holder : BaseEpoxyHolder() {
        lateinit var binding: RecyclerViewItemJobApplicationHeaderBinding

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = RecyclerViewItemJobApplicationHeaderBinding.bind(itemView)
        }
    }
}
