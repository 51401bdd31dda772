/*
 * Shows one document as a radio button labelled with its file name, plus a view button. Checking
 * the radio button calls onAttach with the bound document, and the view button calls onView. The
 * checked state comes from selected, which the controller sets.
 */
package nz.co.fenrevel.jobs.document.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.common.util.epoxy.BaseEpoxyHolder
import nz.co.fenrevel.jobs.document.R
import nz.co.fenrevel.jobs.document.databinding.RecyclerViewItemJobsDocumentsBinding
import nz.co.fenrevel.wrapper.model.Document

@EpoxyModelClass
internal abstract class JobsDocumentsEpoxyModel : EpoxyModelWithHolder<JobsDocumentsEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var document: Document

    @EpoxyAttribute
    var selected: Boolean = false

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onAttach: (document: Document) -> Unit

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onView: (document: Document) -> Unit

    override fun getDefaultLayout(): Int = R.layout.recycler_view_item_jobs_documents

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.documentRadioButton.setText(document.fileName)
        // Clearing the listener before setting isChecked stops a reused view from reporting the
        // previous row's state change through onAttach.
        holder.binding.documentRadioButton.setOnCheckedChangeListener(null)
        holder.binding.documentRadioButton.isChecked = selected
        holder.binding.documentRadioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                onAttach(document)
            }
        }
        holder.binding.viewDocumentButton.setOnClickListener { onView(document) }
    }

    @Instrumented
    internal class Holder : BaseEpoxyHolder() {
        lateinit var binding: RecyclerViewItemJobsDocumentsBinding

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = RecyclerViewItemJobsDocumentsBinding.bind(itemView)
        }
    }
}
