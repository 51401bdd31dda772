/*
 * Runs as a no-argument callback once the fragment's view exists. Every lookup goes through that
 * view with a non-null assertion, so the view must be present both when this runs and when a
 * button is clicked.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens

import android.os.Bundle
import nz.co.fenrevel.common.component.NonSwipeableViewPager
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.component.BottomPagingBar

// Restores the saved pager position and wires the bottom bar's back and forward buttons.
internal class CarSellNavigationViewCreatedAction(
    private val fragment: CarSellNavigationFragment,
    private val savedInstanceState: Bundle?
) : () -> Unit {

    override fun invoke() {
        if (savedInstanceState != null) {
            // A position is restored only on recreation; a bundle without the key falls back to
            // page 0.
            val currentItem = savedInstanceState.getInt("CURRENT_ITEM", 0)
            fragment.view!!.findViewById<NonSwipeableViewPager>(R.id.viewPager).currentItem = currentItem
        }
        fragment.view!!.findViewById<BottomPagingBar>(R.id.bottomPagingBar).setOnClickListener(BottomPagingBar.Button.BACK) {
            // Back moves the pager one page lower, for example from 2 to 1, and then hides the
            // keyboard.
            fragment.view!!.findViewById<NonSwipeableViewPager>(R.id.viewPager).currentItem =
                fragment.view!!.findViewById<NonSwipeableViewPager>(R.id.viewPager).currentItem - 1
            KeyboardUtil.hideKeyboard(fragment.requireActivity())
        }
        fragment.view!!.findViewById<BottomPagingBar>(R.id.bottomPagingBar).setOnClickListener(BottomPagingBar.Button.FORWARD) {
            KeyboardUtil.hideKeyboard(fragment.requireActivity())
            // Forward leaves the page change to the current screen; nothing happens if the adapter
            // or its screen is null.
            fragment.pagerAdapter?.currentScreen?.onNextSelected()
        }
    }
}
