package nz.co.fenrevel.konfigure.android.ui.adapter.viewholder

/**
 * A view holder that lets go of what it bound (listeners above all) when its row is recycled.
 */
interface RecyclableViewHolder {
    fun onRecycled()
}
