/*
 * Shows saved documents as radio-button rows, each with a view button, and tracks one selected
 * position. Each bind checks a row's button against that position. A tap reports the row to the
 * outer listener and to the adapter, which stores it and rebinds every row so only the new choice
 * stays checked.
 */
package nz.co.fenrevel.jobs.document

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.jobs.document.databinding.RecyclerViewItemDocumentBinding
import nz.co.fenrevel.wrapper.model.Document

class DocumentsListAdapter(private val onViewDocumentListener: OnViewDocumentListener, private val onDocumentSelectedListener: OnDocumentSelectedListener) : RecyclerView.Adapter<DocumentsListAdapter.DocumentViewHolder>() {

    private val documents: ArrayList<Document> = ArrayList()
    /**
     * Index of the checked row; it starts at 0, so the first row is checked until updateDocuments
     * or a tap changes it.
     */
    private var selectedDocumentPosition: Int = 0

    class DocumentViewHolder(private val binding: RecyclerViewItemDocumentBinding, private val onViewDocumentListener: OnViewDocumentListener, private val onDocumentSelectedListener: OnDocumentSelectedListener) : RecyclerView.ViewHolder(binding.root) {
        fun bind(document: Document, selectedDocumentPosition: Int, onDocumentSelected: (position: Int) -> Unit) {
            with(binding!!) {
                documentRadioButton.text = document.fileName
                // Detaching the listener first stops the isChecked change below from firing the
                // callback on a recycled row.
                documentRadioButton.setOnCheckedChangeListener(null)
                documentRadioButton.isChecked = (adapterPosition == selectedDocumentPosition)
                documentRadioButton.setOnCheckedChangeListener { _, _ ->
                    onDocumentSelectedListener.onDocumentSelected(adapterPosition)
                    onDocumentSelected(adapterPosition)
                }

                viewDocumentButton.setOnClickListener {
                    onViewDocumentListener.onViewDocument(document)
                }
            }
        }
    }

    interface OnDocumentSelectedListener {
        fun onDocumentSelected(selectedDocumentPosition: Int)
    }

    interface OnViewDocumentListener {
        fun onViewDocument(savedDocument: Document)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return DocumentViewHolder(RecyclerViewItemDocumentBinding.inflate(inflater, parent, false), onViewDocumentListener, onDocumentSelectedListener)
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        holder.bind(documents[holder.adapterPosition], selectedDocumentPosition, { newSelectedDocument ->
            selectedDocumentPosition = newSelectedDocument
            // Rebinding every row unchecks the old choice: picking row 2 of 4 stores 2, then rows
            // 0 to 3 rebind with only row 2 checked.
            notifyItemRangeChanged(0, itemCount)
        })
    }

    override fun getItemCount() = documents.size

    fun updateDocuments(documents: List<Document>, selectedDocumentPosition: Int) {
        this.selectedDocumentPosition = selectedDocumentPosition
        this.documents.clear()
        // addAll copies the elements, so later changes to the caller's list do not reach the
        // adapter.
        this.documents.addAll(documents)
    }
}
