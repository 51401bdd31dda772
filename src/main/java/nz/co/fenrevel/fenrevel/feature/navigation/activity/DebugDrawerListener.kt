package nz.co.fenrevel.fenrevel.feature.navigation.activity

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import nz.co.fenrevel.fenrevel.R

/**
 * Listener for debug drawer opening & closing.
 * When opened, we need to set any lazy debug only views to be visible (i.e [ViewStub]s)
 * and set their content so they display correctly
 */
class DebugDrawerListener(private val activity: BottomNavigationActivity) : DrawerLayout.DrawerListener {
    override fun onDrawerStateChanged(newState: Int) {
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

    }

    override fun onDrawerClosed(drawerView: View) {

    }

    override fun onDrawerOpened(drawerView: View) {
        // Show the stub before managing the debug view, because the stub only inflates its lazy
        // content once made visible.
        drawerView.findViewById<View>(R.id.debug_view_stub)?.visibility = View.VISIBLE
        activity.manageDebugView(drawerView)
    }
}
