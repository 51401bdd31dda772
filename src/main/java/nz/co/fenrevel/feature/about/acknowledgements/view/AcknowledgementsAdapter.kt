/*
 * Binds a list of acknowledgements to rows in a RecyclerView. Each row shows the title, author,
 * licence name and content, and reports taps through the callback given to the constructor. The
 * whole list is replaced at once through its property setter.
 */
package nz.co.fenrevel.feature.about.acknowledgements.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.fenrevel.databinding.AcknowledgementRowBinding
import nz.co.fenrevel.fenrevel.feature.account.about.acknowledgements.model.Acknowledgement

/**
 * Lists the acknowledgements, one row each; a tap on a row hands its acknowledgement to
 * [onLicenseClick].
 */
internal class AcknowledgementsAdapter(
    private val onLicenseClick: (Acknowledgement) -> Unit
) : RecyclerView.Adapter<AcknowledgementsAdapter.AcknowledgementViewHolder>() {

    var acknowledgements: List<Acknowledgement> = emptyList()
        set(value) {
            field = value
            // Redraws every row, since nothing compares the old list with the new one; an empty
            // list leaves no rows.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AcknowledgementViewHolder =
        AcknowledgementViewHolder(
            AcknowledgementRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: AcknowledgementViewHolder, position: Int) {
        holder.bind(acknowledgements[position])
    }

    override fun getItemCount(): Int = acknowledgements.size

    inner class AcknowledgementViewHolder(
        private val binding: AcknowledgementRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(acknowledgement: Acknowledgement) = with(binding) {
            titleTextView.text = acknowledgement.title
            authorTextView.text = acknowledgement.author
            licenseTextView.text = acknowledgement.license.name
            contentTextView.text = acknowledgement.content
            // Setting the listener on each bind replaces the one from an earlier bind, so a
            // recycled row reports the item it now shows.
            root.setOnClickListener { onLicenseClick(acknowledgement) }
        }
    }
}
