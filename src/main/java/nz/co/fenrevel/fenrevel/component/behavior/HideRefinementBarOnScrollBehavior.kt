/*
 * Keeps a refinement bar pinned just below an AppBarLayout inside a CoordinatorLayout, and slides
 * it away and back as nested content scrolls. Whenever the app bar changes, the bar is placed at
 * the app bar's bottom edge. That spot is remembered as its resting position. The top padding of
 * the RecyclerView under the first SwipeRefreshLayout is then set to the bar's height. Scroll
 * events move the bar by the consumed distance, never lower than the resting position, and the
 * RecyclerView's top padding is saved and reapplied across state restore.
 */
package nz.co.fenrevel.fenrevel.component.behavior

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior

internal class HideRefinementBarOnScrollBehavior<V : View>(
    context: Context?,
    attrs: AttributeSet?
) : HideBottomViewOnScrollBehavior<V>(context, attrs) {
    /**
     * Running sum of consumed vertical scroll: positive amounts add, negative ones subtract, and
     * it is never reset.
     */
    private var scrolledDistance = 0
    /**
     * Resting y taken from the app bar's bottom edge; scrolling down never puts the bar lower than
     * this.
     */
    private var initialRefineBarPosition: Float = 0F
    /**
     * When false, onNestedScroll still adds to scrolledDistance but leaves the bar where it is.
     */
    private var animationEnabled: Boolean = true

    fun setAnimationEnabled(animationEnabled: Boolean) {
        this.animationEnabled = animationEnabled
    }

    override fun onSaveInstanceState(parent: CoordinatorLayout, child: V): Parcelable {
        val recyclerView = findRecyclerView(parent)
        // Only the RecyclerView's top padding is saved; it is null when no RecyclerView is found,
        // and restore then leaves padding alone.
        return SaveState(paddingTop = recyclerView?.paddingTop)
    }

    override fun onRestoreInstanceState(parent: CoordinatorLayout, child: V, state: Parcelable) {
        state as? SaveState ?: return
        val paddingTop = state.paddingTop ?: return
        val recyclerView = findRecyclerView(parent) ?: return
        recyclerView.setPadding(
            recyclerView.paddingLeft,
            paddingTop,
            recyclerView.paddingRight,
            recyclerView.paddingBottom
        )
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, refineBar: V, appbarLayout: View): Boolean {
        if (appbarLayout is AppBarLayout) {
            // Example: an app bar at y 0 with height 150 puts the bar at y 150, which also becomes
            // the resting position.
            refineBar.y = appbarLayout.y + appbarLayout.height
            initialRefineBarPosition = refineBar.y
            val recyclerView = findRecyclerView(parent)
            if (recyclerView != null) {
                // Top padding equals the bar's height so the first list item starts below the bar
                // rather than under it.
                recyclerView.setPadding(
                    recyclerView.paddingLeft,
                    refineBar.height,
                    recyclerView.paddingRight,
                    recyclerView.paddingBottom
                )
            }
        }
        return false
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        refineBar: V,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // The base class's onNestedScroll is not called, so the bar moves only through the y
        // changes below.
        scrolledDistance = scrolledDistance + dyConsumed

        /* The bar only starts moving once the accumulated scroll
            distance exceeds 100 */
        if (animationEnabled && scrolledDistance > 100) {
            val scrollDirectionUp: Boolean = dyConsumed > 0
            val newPosition = refineBar.y - dyConsumed
            refineBar.y = when {
                // Content scrolling up: the bar rises by dyConsumed while its y is still above its
                // negative height, e.g. y 150 and dy 30 give 120.
                scrollDirectionUp && refineBar.y > -refineBar.height -> {
                    newPosition
                }
                // Scrolling down, or dy zero: with rest 150, y 140 and dy -20, newPosition 160 is
                // clamped to 150.
                !scrollDirectionUp && newPosition >= initialRefineBarPosition -> initialRefineBarPosition
                !scrollDirectionUp && newPosition < initialRefineBarPosition -> newPosition
                else -> refineBar.y
            }
        }
    }

    // First RecyclerView inside the first SwipeRefreshLayout child of the parent
    private fun findRecyclerView(
        parent: CoordinatorLayout
    ): RecyclerView? {
        // Only direct children are searched at each level, so a RecyclerView nested deeper is not
        // found and the padding steps are skipped.
        return parent.children.filterIsInstance<SwipeRefreshLayout>()
            .firstOrNull()
            ?.children
            ?.filterIsInstance<RecyclerView>()
            ?.firstOrNull()
    }

    /**
     * Parcels a nullable top padding as a presence flag (0 or 1), followed by the value only when
     * present; createFromParcel must read in the same order.
     */
    private class SaveState : Parcelable {

        val paddingTop: Int?

        constructor(paddingTop: Int?) {
            this.paddingTop = paddingTop
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (paddingTop == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(paddingTop)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SaveState> {
                override fun createFromParcel(source: Parcel): SaveState =
                    if (source.readInt() == 0) {
                        SaveState(null)
                    } else {
                        SaveState(source.readInt())
                    }

                override fun newArray(size: Int): Array<SaveState?> = arrayOfNulls(size)
            }
        }
    }
}
