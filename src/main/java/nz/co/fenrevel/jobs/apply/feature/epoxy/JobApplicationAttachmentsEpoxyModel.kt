/*
 * Renders the attachments row of a job application, with one slot for a CV and one for a cover
 * letter. Each slot shows either an add control or the item already chosen. bind sets each slot's
 * visibility, text and click listener from the three attributes. Every click goes to
 * onAttachDocument with the document type and whatever is currently attached. Holder creates the
 * view binding from the item view before bind uses it.
 */
package nz.co.fenrevel.jobs.apply.feature.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.jobs.apply.R
import nz.co.fenrevel.jobs.apply.databinding.RecyclerViewItemJobApplicationAttachmentsBinding
import nz.co.fenrevel.jobs.common.util.epoxy.BaseEpoxyHolder
import nz.co.fenrevel.wrapper.model.Document

@EpoxyModelClass(layout = R.layout.recycler_view_item_job_application_attachments)
abstract class JobApplicationAttachmentsEpoxyModel : EpoxyModelWithHolder<JobApplicationAttachmentsEpoxyModel.Holder>() {

    @EpoxyAttribute var cv: Document? = null
    @EpoxyAttribute var coverLetter: Document? = null
    @EpoxyAttribute var coverLetterMessage: String? = null
    @EpoxyAttribute
    lateinit var onAttachDocument: (documentType: Document.Type, document: Document?, coverLetterMessage: String?) -> Unit

    /**
     * Each branch below sets the visibility of all three views and its own listener, because the
     * holder may be reused from a row that was in the other state; leaving one out would keep
     * stale views or clicks.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding

        // --------------------- CV --------------------- //
        if (cv != null) {
            binding.addCv.visibility = View.GONE
            binding.selectedCv.visibility = View.VISIBLE
            binding.bottomDividerView.visibility = View.GONE

            // The !! is needed because cv is a mutable property, so the null check above does not
            // smart-cast it.
            binding.selectedCv.text = cv!!.fileName

            binding.selectedCv.setOnClickListener {
                onAttachDocument(Document.Type.CV, cv, null)
            }
        } else {
            binding.addCv.visibility = View.VISIBLE
            binding.selectedCv.visibility = View.GONE
            binding.bottomDividerView.visibility = View.VISIBLE

            binding.addCv.setOnClickListener {
                onAttachDocument(Document.Type.CV, null, null)
            }
        }

        // --------------------- Cover letter --------------------- //
        if (coverLetter == null && coverLetterMessage == null) {
            // Reached only when there is neither a file nor a message; either one on its own
            // selects the branch below.
            binding.addCoverLetter.visibility = View.VISIBLE
            binding.selectedCoverLetter.visibility = View.GONE
            binding.secondDivider.visibility = View.VISIBLE

            binding.addCoverLetter.setOnClickListener {
                onAttachDocument(Document.Type.COVER_LETTER, null, null)
            }
        } else {
            binding.addCoverLetter.visibility = View.GONE
            binding.selectedCoverLetter.visibility = View.VISIBLE
            binding.secondDivider.visibility = View.GONE

            // If user sent a document cover letter, then show document name;
            // otherwise, show message as cover letter.
            binding.selectedCoverLetter.text = coverLetter?.fileName ?: coverLetterMessage
            // When both a file and a message are set, only the file name is shown above, but both
            // values are passed back, so the handler sees the whole cover letter state.
            binding.selectedCoverLetter.setOnClickListener {
                onAttachDocument(Document.Type.COVER_LETTER, coverLetter, coverLetterMessage)
            }
        }
    }

    class Holder: BaseEpoxyHolder() {
        lateinit var binding: RecyclerViewItemJobApplicationAttachmentsBinding

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = RecyclerViewItemJobApplicationAttachmentsBinding.bind(itemView)
        }
    }
}
