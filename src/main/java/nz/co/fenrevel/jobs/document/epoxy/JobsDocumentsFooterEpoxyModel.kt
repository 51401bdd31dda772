/*
 * Shows the upload button under the document list, labelled with footerLabel and calling onUpload
 * on click; the holder binds the layout once so that bind can set both.
 */
package nz.co.fenrevel.jobs.document.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.common.util.epoxy.BaseEpoxyHolder
import nz.co.fenrevel.jobs.document.R
import nz.co.fenrevel.jobs.document.databinding.RecyclerViewItemJobsDocumentsFooterBinding

@EpoxyModelClass
internal abstract class JobsDocumentsFooterEpoxyModel : EpoxyModelWithHolder<JobsDocumentsFooterEpoxyModel.Holder>() {

    /**
     * This callback is left out of hashing, so swapping the lambda by itself does not rebind the
     * row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onUpload: () -> Unit

    @EpoxyAttribute
    lateinit var footerLabel: String

    override fun getDefaultLayout(): Int = R.layout.recycler_view_item_jobs_documents_footer

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.uploadDocument.text = footerLabel
        holder.binding.uploadDocument.setOnClickListener { onUpload() }
    }

    @Instrumented
    internal class Holder : BaseEpoxyHolder() {
        lateinit var binding: RecyclerViewItemJobsDocumentsFooterBinding

        /**
         * binding must be set here before bind runs, because bind reads it directly.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = RecyclerViewItemJobsDocumentsFooterBinding.bind(itemView)
        }
    }
}
