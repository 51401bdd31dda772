/*
 * Holds the progress cell in a list through its view binding and does nothing else.
 */
package nz.co.fenrevel.fenrevel.component.listingcards

import androidx.recyclerview.widget.RecyclerView

import nz.co.fenrevel.fenrevel.databinding.CellProgressBinding

class ProgressCellViewHolder(
    private val binding: CellProgressBinding
) : RecyclerView.ViewHolder(binding.root)
