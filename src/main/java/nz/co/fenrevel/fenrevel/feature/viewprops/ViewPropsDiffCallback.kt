package nz.co.fenrevel.fenrevel.feature.viewprops

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Diffs list items by their [ViewProps.itemId]; an item with the same id is unchanged when its
 * props are equal.
 */
class ViewPropsDiffCallback : DiffUtil.ItemCallback<ViewProps>() {

    override fun areItemsTheSame(oldItem: ViewProps, newItem: ViewProps): Boolean =
        oldItem.itemId == newItem.itemId

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ViewProps, newItem: ViewProps): Boolean =
        oldItem == newItem
}
