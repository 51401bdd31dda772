/*
 * Chooses and loads the enter or exit animation for a fragment's view, but only while a
 * transaction started through startTransaction targets that view's parent container. Callers must
 * call startTransaction with the container id and direction before fragments ask for animations.
 * onCreateAnimation then picks one of four animation resources from the popping flag and enter. It
 * also sets the view's elevation so one layer draws above the other, and scales the duration by
 * the system transition scale. The shared listener clears the stored container id when an
 * animation starts, so any later onCreateAnimation call returns null until startTransaction runs
 * again.
 */
package nz.co.fenrevel.navigation

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object FragmentAnimationUtil {
    private val animationListener = AnimationListener()
    private var transitionContainerId = 0
    private var popping = false

    private class AnimationListener : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            // Zero is the no-transaction value checked in onCreateAnimation, so only animations
            // created before the first one starts get the custom resources.
            transitionContainerId = 0
        }

        override fun onAnimationEnd(animation: Animation?) {
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    }

    fun startTransaction(transitionContainerId: Int, popping: Boolean) {
        this.transitionContainerId = transitionContainerId
        this.popping = popping
    }

    @JvmOverloads
    fun onCreateAnimation(fragment: Fragment, enter: Boolean, useElevation: Boolean = true): Animation? {
        val view = fragment.view ?: return null
        val parent = view.parent
        if (parent !is ViewGroup) {
            return null
        }

        // Zero means no pending transaction, and views in a different container than the one
        // passed to startTransaction are left unanimated.
        if (transitionContainerId != 0 && transitionContainerId == parent.id) {
            val res = if (popping) {
                if (enter) {
                    R.anim.fragment_pop_enter
                } else {
                    R.anim.fragment_pop_exit
                }
            } else {
                if (enter) {
                    R.anim.fragment_enter
                } else {
                    R.anim.fragment_exit
                }
            }

            // Only fragment_enter and fragment_pop_exit are lifted: a push (popping false, enter
            // true) raises the incoming view, and a pop (popping true, enter false) raises the
            // leaving view.
            view.elevation = if (res == R.anim.fragment_enter || res == R.anim.fragment_pop_exit) {
                if (useElevation) {
                    view.resources.getInteger(R.integer.fragment_transition_elevation).toFloat()
                } else {
                    // A small nonzero value still places this view above its partner, which gets
                    // 0f.
                    0.1f
                }
            } else {
                0f
            }

            val animation = AnimationUtils.loadAnimation(view.context, res)
            animation.setAnimationListener(animationListener)
            // This reads the user's transition scale and falls back to 1 when unset, so 0.5 halves
            // the duration and 0 makes it instant.
            val systemAnimationDuration = Settings.Global.getFloat(view.context.contentResolver,
                    Settings.Global.TRANSITION_ANIMATION_SCALE, 1f)
            animation.scaleCurrentDuration(systemAnimationDuration)
            return animation
        }

        return null
    }
}
