/*
 * Shows the empty-state card used when there are no documents: an image, a title, a description, a
 * primary button that calls onUpload, and an optional secondary button that calls
 * onWriteCoverLetter with the current message. The texts and the image come from the labels object
 * the controller sets.
 */
package nz.co.fenrevel.jobs.document.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.common.util.epoxy.BaseEpoxyHolder
import nz.co.fenrevel.jobs.document.R
import nz.co.fenrevel.jobs.document.databinding.RecyclerViewItemJobsDocumentEmptyStateBinding
import nz.co.fenrevel.jobs.document.model.JobsDocumentLabels

@EpoxyModelClass
internal abstract class JobsDocumentsEmptyStateEpoxyModel :
    EpoxyModelWithHolder<JobsDocumentsEmptyStateEpoxyModel.Holder>() {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onUpload: () -> Unit

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onWriteCoverLetter: (coverLetterMessage: String?) -> Unit

    @EpoxyAttribute
    lateinit var labels: JobsDocumentLabels

    @EpoxyAttribute
    var coverLetterMessage: String? = null

    override fun getDefaultLayout(): Int = R.layout.recycler_view_item_jobs_document_empty_state

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
            emptyStateImageView.setImageResource(labels.emptyStateImageResId)
            emptyStateTitleTextView.setText(labels.emptyStateTitle)
            emptyStateDescriptionTextView.setText(labels.emptyStateDescription)
            labels.emptyStatePrimaryCta.let { primaryCta.setText(it) }
            primaryCta.setOnClickListener { onUpload() }
            // When the labels have no secondary text, the secondary button is hidden. When they
            // have one, the button gets that text, and a click passes coverLetterMessage as it was
            // when the row was bound.
            labels.emptyStateSecondaryCta?.let { emptyStateSecondaryCta ->
                secondaryCta.setText(emptyStateSecondaryCta)
                secondaryCta.setOnClickListener { onWriteCoverLetter(coverLetterMessage) }
            } ?: run {
                secondaryCta.visibility = View.GONE
            }
        }
    }

    @Instrumented
    internal class Holder : BaseEpoxyHolder() {
        lateinit var binding: RecyclerViewItemJobsDocumentEmptyStateBinding

        /**
         * The view binding is created once per item view so that bind can reach the layout's views
         * through holder.binding; bind must not run before this.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = RecyclerViewItemJobsDocumentEmptyStateBinding.bind(itemView)
        }
    }
}
