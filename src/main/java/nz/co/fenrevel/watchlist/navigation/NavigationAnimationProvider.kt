package nz.co.fenrevel.watchlist.navigation

import android.view.animation.Animation
import androidx.fragment.app.Fragment

/**
 * The app's fragment transition animation, for the watchlist module's fragments.
 */
interface NavigationAnimationProvider {
    fun createAnimation(fragment: Fragment, enter: Boolean, useElevation: Boolean): Animation?
}
