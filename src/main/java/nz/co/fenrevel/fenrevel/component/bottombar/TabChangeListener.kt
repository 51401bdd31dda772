/*
 * BottomBar reports the tab view that was tapped or selected through this callback.
 */
package nz.co.fenrevel.fenrevel.component.bottombar

import android.view.View

interface TabChangeListener {
    fun onTabTapped(view: View)
}
