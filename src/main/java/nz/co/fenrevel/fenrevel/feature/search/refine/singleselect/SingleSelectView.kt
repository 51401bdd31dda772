/*
 * Hosts a single-choice refinement list. It inflates its binding into itself, and buildCell wires
 * a SingleSelectAdapter into the list, shows or hides a message about disabled clicks, and returns
 * the adapter so the caller can keep it. Clicks reach the caller only as the picked item's value
 * string.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.singleselect

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.search.info.api.parameter.singleselect.SingleSelectItem
import nz.co.fenrevel.fenrevel.databinding.CellSingleSelectRefinementBinding

class SingleSelectView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

	/**
	 * Inflated and attached to this layout at construction; the methods below do nothing, or
	 * return null, while it is null.
	 */
	var binding: CellSingleSelectRefinementBinding? =
		CellSingleSelectRefinementBinding.inflate(LayoutInflater.from(context), this, true)

	fun buildCell(
		initialSingleSelectItem: SingleSelectItem,
		singleSelectItemList: List<SingleSelectItem>,
		disableClick: Boolean,
		disableClickMessage: String,
		onSingleSelectClickListener: (clickedValue: String) -> Unit
	): SingleSelectAdapter? {
		val filtersRecyclerView = binding?.filtersRecyclerView ?: return null
		binding?.disableClickMessage?.isVisible = disableClick
		binding?.disableClickMessage?.text = disableClickMessage
		val singleSelectAdapter = SingleSelectAdapter(
			singleSelectItemList,
			initialSingleSelectItem,
			disableClick
		) { clickedSingleSelectItem ->
			onSingleSelectClickListener(clickedSingleSelectItem.getSingleSelectValue())
		}
		filtersRecyclerView.adapter = singleSelectAdapter
		filtersRecyclerView.addItemDecoration(
			DividerItemDecoration(
				context, RecyclerView.VERTICAL
			)
		)
		return singleSelectAdapter
	}

	fun disableNestedScrolling() {
		binding?.filtersRecyclerView?.isNestedScrollingEnabled = false
	}
}
