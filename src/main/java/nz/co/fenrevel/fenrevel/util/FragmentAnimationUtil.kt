/*
 * Picks fragment enter and exit animations for one pending transaction in a chosen container. A
 * caller first passes the container id and the push or pop direction to startTransaction.
 * Fragments then call onCreateAnimation, which returns an animation only while that id matches
 * their parent view's id. The shared listener clears the id as soon as any returned animation
 * starts.
 */
package nz.co.fenrevel.fenrevel.util

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import nz.co.fenrevel.fenrevel.R

/**
 * Applies custom animations to fragments added to the current transition container.
 */
object FragmentAnimationUtil {

    private var transitionContainerId: Int = 0
    private var popping = false

    /**
     * Clearing the id in onAnimationStart means that after the first animation starts, later calls
     * return null until startTransaction is called again.
     */
    private val animationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            transitionContainerId = 0
        }

        override fun onAnimationEnd(animation: Animation?) {
            // no-op
        }

        override fun onAnimationRepeat(animation: Animation?) {
            // no-op
        }
    }

    fun startTransaction(transitionContainerId: Int, popping: Boolean) {
        this.transitionContainerId = transitionContainerId
        this.popping = popping
    }

    @JvmOverloads
    fun onCreateAnimation(fragment: Fragment, enter: Boolean, useElevation: Boolean = true): Animation? {
        val view = fragment.view
        val container = view?.parent as? ViewGroup

        if (view == null || container == null) {
            return null
        }

        // Zero means no transaction is pending, so a container with id 0 never gets these
        // animations.
        if (transitionContainerId != 0 && transitionContainerId == container.id) {
            val nextAnim = when {
                popping -> if (enter) R.anim.fragment_pop_enter else R.anim.fragment_pop_exit
                else -> if (enter) R.anim.fragment_enter else R.anim.fragment_exit
            }

            // The view that slides in on top is raised: the entering view on a push, or the
            // exiting view on a pop. For example, a push gives the exiting fragment 0f. With
            // useElevation false, the raised view still gets 0.1f, just above 0f.
            val elevation = when (nextAnim) {
                R.anim.fragment_enter,
                R.anim.fragment_pop_exit -> {
                    if (useElevation) view.resources.getInteger(R.integer.fragment_transition_elevation).toFloat() else .1f
                }
                else -> 0f
            }

            view.elevation = elevation

            val animation = AnimationUtils.loadAnimation(view.context, nextAnim)
            animation.setAnimationListener(animationListener)

            // Multiplies the duration by the system transition animation scale, or by 1 if it is
            // unset. For example, a scale of 0.5 halves a 300 ms animation to 150 ms.
            @Suppress("DEPRECATION")
            animation.scaleCurrentDuration(
                Settings.Global.getFloat(
                    view.context.contentResolver,
                    Settings.Global.TRANSITION_ANIMATION_SCALE,
                    1f
                )
            )

            return animation
        }

        return null
    }
}
