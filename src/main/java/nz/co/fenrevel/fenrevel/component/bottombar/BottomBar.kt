/*
 * Lays tabs out in a row and tracks which one is selected. Views implementing BottomBarTab are
 * recorded as they are added and get the bar's colors and a click handler. Taps and
 * selectChildByIndex go through selectChild, which updates selectedIndex, sets isSelected on each
 * recorded tab and may notify tabChangeListener. The index is saved with the view state and
 * reapplied silently on attach, and the background is a MaterialShapeDrawable that follows the
 * elevation.
 */
package nz.co.fenrevel.fenrevel.component.bottombar

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.google.android.material.elevation.ElevationOverlayProvider
import com.google.android.material.shape.MaterialShapeDrawable
import nz.co.fenrevel.fenrevel.R

class BottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val materialShapeDrawable: MaterialShapeDrawable =
        MaterialShapeDrawable.createWithElevationOverlay(context)
) : LinearLayout(context, attrs, defStyleAttr) {

    var tabChangeListener: TabChangeListener? = null

    var selectedColor: Int
    var unselectedColor: Int

    init {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.BottomBar, 0, 0)
        // Both colors come from color resources resolved against the theme, and addView passes
        // them on to each tab.
        selectedColor = resources.getColor(R.color.colorTabSelected, context.theme)
        unselectedColor = resources.getColor(R.color.colorTabUnselected, context.theme)
        array.recycle()

        orientation = HORIZONTAL

        ViewCompat.setElevation(this, resources.getDimension(R.dimen.bottom_bar_elevation))
    }

    fun setTabChangeListener(action: (view: View) -> Unit) {
        tabChangeListener = object : TabChangeListener {
            override fun onTabTapped(view: View) = action(view)
        }
    }

    private val children: MutableList<View> = mutableListOf()

    /**
     * This is the position in children of the selected tab; it is saved, restored and reapplied on
     * attach.
     */
    private var selectedIndex: Int = 0

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child is BottomBarTab) {
            children += child
            // The tab whose position matches selectedIndex is selected as it arrives. For example,
            // with the default 0, the first tab added makes the size 1 and is selected.
            if (children.size == selectedIndex + 1) {
                child.isSelected = true
            }
            (child as BottomBarTab).setSelectedColor(selectedColor)
            (child as BottomBarTab).setUnselectedColor(unselectedColor)

            // Other views still go into the layout, but they are not tracked and get no click
            // handler here.
            child.setOnClickListener(this::onChildClick)
        }

        super.addView(child, index, params)
    }

    private fun onChildClick(child: View) {
        if (child is BottomBarTab) {
            child.selectChild()
        } else {
            throw IllegalStateException("this listener should never be set on views not implementing BaseBottomBarTab")
        }
    }

    fun selectChildByIndex(index: Int, notifyListener: Boolean = true) {
        if (index >= children.size) {
            throw IndexOutOfBoundsException("index $index out of bounds (size = ${children.size})")
        }
        val child = children[index]
        // An already-selected tab is skipped, so the listener is not called again. A tap, by
        // contrast, reaches selectChild directly and notifies even for the current tab.
        if (!child.isSelected) {
            child.selectChild(notifyListener)
        }
    }

    private fun View.selectChild(notifyListener: Boolean = true) {
        if (children.contains(this)) {

            if (!isSelected) {
                selectedIndex = children.indexOf(this)
                children.forEach { it.isSelected = it == this }
            }

            if (notifyListener) {
                tabChangeListener?.onTabTapped(this)
            }
        }
    }

    override fun onAttachedToWindow() {

        // This applies the stored index, for example one restored from saved state, without
        // calling the listener. The size check covers an index past the tabs present.
        if (children.size > selectedIndex) {
            children[selectedIndex].selectChild(false)
        }

        background = materialShapeDrawable

        super.onAttachedToWindow()
    }

    override fun setElevation(elevation: Float) {
        super.setElevation(elevation)

        materialShapeDrawable.elevation = elevation
        ElevationOverlayProvider(context)
            .compositeOverlayWithThemeSurfaceColorIfNeeded(elevation, this)
    }

    override fun onSaveInstanceState(): Bundle {
        val bundle = Bundle()
        bundle.putParcelable("state_super_state", super.onSaveInstanceState())
        bundle.putInt("state_selected_index", selectedIndex)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            selectedIndex = state.getInt("state_selected_index", 1)
            super.onRestoreInstanceState(state.getParcelable("state_super_state"))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        // This keeps the tracked list in step with the layout; removing an untracked view changes
        // nothing here.
        children.remove(child)
    }

}
