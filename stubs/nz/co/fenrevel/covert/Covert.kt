// Stands in for the Covert library (swipe-to-action on RecyclerView rows, kept under this package, not
// served): a row swipe is reported to doOnSwipe and the row springs back; the background and icon show
// the row's active state. Only the members the search results call.
package nz.co.fenrevel.covert

import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.view.HapticFeedbackConstants
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Builder collects the callbacks (by default no row is active, every row may swipe and a swipe
 * does nothing), and attachTo builds a Covert and hooks an ItemTouchHelper to the list. The helper
 * asks swipeEnabledCallback for each row and gives no swipe directions when it answers false. On
 * each swipe frame it paints the colour and icon picked by isActiveCallback behind the moving row.
 * The icon sits as far from the row's edge as from its top: a 48-pixel icon in a 120-pixel row
 * gets a 36-pixel margin, so it shows once more than 84 pixels are revealed. Config.cornerFlag is
 * never read here.
 */
class Covert private constructor(
    private val config: Config,
    private val isActiveCallback: (RecyclerView.ViewHolder) -> Boolean,
    private val swipeEnabledCallback: (RecyclerView.ViewHolder) -> Boolean,
    private val swipeListener: (RecyclerView.ViewHolder, SwipeDirection) -> Unit,
    private val swipeRefreshLayout: SwipeRefreshLayout?
) {

    enum class SwipeDirection { LEFT, RIGHT }

    data class Icon(
        @DrawableRes val iconRes: Int,
        @ColorRes val iconDefaultColourRes: Int,
        @ColorRes val iconActiveColourRes: Int
    )

    sealed class CornerFlag {
        object Disabled : CornerFlag()
    }

    data class Config(
        val iconDefault: Icon,
        val iconActive: Icon,
        @ColorRes val backgroundColourDefault: Int,
        @ColorRes val backgroundColourActive: Int,
        val isHapticFeedbackEnabled: Boolean,
        val cornerFlag: CornerFlag
    )

    class Builder internal constructor(private val config: Config) {
        private var isActiveCallback: (RecyclerView.ViewHolder) -> Boolean = { false }
        private var swipeEnabledCallback: (RecyclerView.ViewHolder) -> Boolean = { true }
        private var swipeListener: (RecyclerView.ViewHolder, SwipeDirection) -> Unit = { _, _ -> }
        private var swipeRefreshLayout: SwipeRefreshLayout? = null

        fun setIsActiveCallback(callback: (RecyclerView.ViewHolder) -> Boolean) = apply { isActiveCallback = callback }

        fun setSwipeEnabledCallback(callback: (RecyclerView.ViewHolder) -> Boolean) = apply { swipeEnabledCallback = callback }

        fun doOnSwipe(listener: (RecyclerView.ViewHolder, SwipeDirection) -> Unit) = apply { swipeListener = listener }

        fun disablePullToRefreshOnSwipe(layout: SwipeRefreshLayout?) = apply { swipeRefreshLayout = layout }

        fun attachTo(recyclerView: RecyclerView): Covert =
            Covert(config, isActiveCallback, swipeEnabledCallback, swipeListener, swipeRefreshLayout)
                .also { it.attach(recyclerView) }
    }

    private fun attach(recyclerView: RecyclerView) {
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean = false

            override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
                if (swipeEnabledCallback(viewHolder)) super.getSwipeDirs(recyclerView, viewHolder) else 0

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                // Pull to refresh would take the vertical part of a swipe, so it is off while one runs.
                swipeRefreshLayout?.isEnabled = actionState != ItemTouchHelper.ACTION_STATE_SWIPE
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                if (config.isHapticFeedbackEnabled) {
                    viewHolder.itemView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                }
                swipeListener(viewHolder, if (direction == ItemTouchHelper.LEFT) SwipeDirection.LEFT else SwipeDirection.RIGHT)
                // The row is not removed: it is bound again in place, showing its new state.
                val position = viewHolder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    recyclerView.adapter?.notifyItemChanged(position)
                }
            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX != 0f) {
                    drawBehind(c, viewHolder, dX)
                }
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }).attachToRecyclerView(recyclerView)
    }

    private fun drawBehind(c: Canvas, viewHolder: RecyclerView.ViewHolder, dX: Float) {
        val itemView = viewHolder.itemView
        val context = itemView.context
        val active = isActiveCallback(viewHolder)
        val left = if (dX > 0) itemView.left else itemView.right + dX.toInt()
        val right = if (dX > 0) itemView.left + dX.toInt() else itemView.right

        val background = ColorDrawable(
            ContextCompat.getColor(context, if (active) config.backgroundColourActive else config.backgroundColourDefault)
        )
        background.setBounds(left, itemView.top, right, itemView.bottom)
        background.draw(c)

        val icon = if (active) config.iconActive else config.iconDefault
        val drawable = ContextCompat.getDrawable(context, icon.iconRes)?.mutate() ?: return
        drawable.setColorFilter(
            ContextCompat.getColor(context, if (active) icon.iconActiveColourRes else icon.iconDefaultColourRes),
            PorterDuff.Mode.SRC_IN
        )
        val top = itemView.top + (itemView.height - drawable.intrinsicHeight) / 2
        val margin = (itemView.height - drawable.intrinsicHeight) / 2
        val iconLeft = if (dX > 0) itemView.left + margin else itemView.right - margin - drawable.intrinsicWidth
        drawable.setBounds(iconLeft, top, iconLeft + drawable.intrinsicWidth, top + drawable.intrinsicHeight)
        // Only drawn once the revealed area is wide enough to hold it.
        if (right - left > drawable.intrinsicWidth + margin) {
            drawable.draw(c)
        }
    }

    companion object {
        @JvmStatic
        fun with(config: Config): Builder = Builder(config)
    }
}
