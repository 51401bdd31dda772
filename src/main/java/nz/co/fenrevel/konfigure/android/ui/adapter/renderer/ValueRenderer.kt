package nz.co.fenrevel.konfigure.android.ui.adapter.renderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.konfigure.Config

/**
 * Shows one item's value in the config list. A renderer that does not use a view holder of its
 * own leaves the item to the list's plain row.
 */
abstract class ValueRenderer {

    open fun usesCustomViewHolder(): Boolean = false

    /** Called only when [usesCustomViewHolder] is true. */
    open fun createCustomViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        throw UnsupportedOperationException("${this::class.simpleName} has no view holder of its own")

    /** Binds a holder made by [createCustomViewHolder]. */
    open fun bindCustomView(holder: RecyclerView.ViewHolder, config: Config) = Unit
}
