/*
 * Supplies fragment enter and exit animations to the watchlist library by delegating to the shared
 * FragmentAnimationUtil; being an object, it holds no state and one instance serves every caller.
 */
package nz.co.fenrevel.fenrevel.integration.watchlistcollection.navigation

import android.view.animation.Animation

import androidx.fragment.app.Fragment

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.navigation.FragmentAnimationUtil
import nz.co.fenrevel.watchlist.navigation.NavigationAnimationProvider

@Instrumented
object AnimationProvider: NavigationAnimationProvider {
    override fun createAnimation(
        fragment: Fragment,
        enter: Boolean,
        useElevation: Boolean
    ): Animation? = FragmentAnimationUtil.onCreateAnimation(
        fragment,
        enter,
        useElevation
    )
}
