/*
 * Shows the cover-letter row under the document list: either a prompt to write a message, or the
 * written message with a radio button to pick it and a button to edit it. The controller supplies
 * the message, the selection flag and two callbacks. bind picks the layout from whether the
 * message has text, and each click passes the current message back through a callback.
 */
package nz.co.fenrevel.jobs.document.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.common.util.epoxy.BaseEpoxyHolder
import nz.co.fenrevel.jobs.document.R
import nz.co.fenrevel.jobs.document.databinding.RecyclerViewItemJobsDocumentsCoverLetterFooterBinding

@EpoxyModelClass
internal abstract class JobsDocumentsCoverLetterFooterEpoxyModel :
    EpoxyModelWithHolder<JobsDocumentsCoverLetterFooterEpoxyModel.Holder>() {

    /**
     * Callbacks are left out of hashing, so a new lambda by itself is not treated as a change and
     * does not cause a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onWriteCoverLetter: (coverLetterMessage: String?) -> Unit

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onSelect: (coverLetterMessage: String?) -> Unit

    @EpoxyAttribute
    var coverLetterMessage: String? = null

    @EpoxyAttribute
    var messageSelected: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.recycler_view_item_jobs_documents_cover_letter_footer

    override fun bind(holder: Holder) {
        super.bind(holder)

        with(holder.binding) {
            // Null, empty and whitespace-only messages all take this branch; for example "  "
            // shows the write prompt and hides the message block.
            if (coverLetterMessage.isNullOrBlank()) {
                selectedCoverLetterMessageLayout.visibility = View.GONE
                writeCoverLetter.visibility = View.VISIBLE
                ctaDivider.visibility = View.VISIBLE
                writeCoverLetter.setOnClickListener { onWriteCoverLetter(coverLetterMessage) }
            } else {
                selectedCoverLetterMessageLayout.visibility = View.VISIBLE
                writeCoverLetter.visibility = View.GONE
                ctaDivider.visibility = View.GONE
                coverLetterMessageView.text = coverLetterMessage

                editCoverLetter.setOnClickListener { onWriteCoverLetter(coverLetterMessage) }
                // The listener is removed first so that setting isChecked from messageSelected on
                // a reused view does not call onSelect.
                messageRadioButton.setOnCheckedChangeListener(null)
                messageRadioButton.isChecked = messageSelected
                messageRadioButton.setOnCheckedChangeListener { _, _ ->
                    onSelect(coverLetterMessage)
                }
                selectedCoverLetterMessageChildLayout.setOnClickListener {
                    onSelect(coverLetterMessage)
                }
            }
        }
    }

    @Instrumented
    internal class Holder : BaseEpoxyHolder() {
        lateinit var binding: RecyclerViewItemJobsDocumentsCoverLetterFooterBinding

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = RecyclerViewItemJobsDocumentsCoverLetterFooterBinding.bind(itemView)
        }
    }
}
