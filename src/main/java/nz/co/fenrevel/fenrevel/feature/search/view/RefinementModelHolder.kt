/*
 * Keeps the chip layout's view binding. It is created from the item view in bindView before the
 * base holder's own binding runs.
 */
package nz.co.fenrevel.fenrevel.feature.search.view

import android.view.View
import nz.co.fenrevel.fenrevel.databinding.RefinementChipBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

class RefinementModelHolder : BaseEpoxyHolder() {

    lateinit var binding: RefinementChipBinding

    override fun bindView(itemView: View) {
        binding = RefinementChipBinding.bind(itemView)
        super.bindView(itemView)
    }

}
