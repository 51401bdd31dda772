/*
 * Fades a view in from fully transparent, or out until it is hidden, after cancelling any
 * animation already running on it.
 */
@file:JvmName("ViewExtensionsKt")

package nz.co.fenrevel.jobs.apply

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

fun View.animateViewFadeIn() {

  val viewPropertyAnimator = animate()
  viewPropertyAnimator.cancel()

  alpha = 0.0f
  visibility = View.VISIBLE
  // Clearing the listener keeps an earlier fade-out's GONE callback from firing when this fade
  // ends.
  viewPropertyAnimator.alpha(1.0f).setListener(null)
}

fun View.animateViewFadeOut() {

  val viewPropertyAnimator = animate()
  viewPropertyAnimator.cancel()

  viewPropertyAnimator.alpha(0.0f)
      .setListener(object : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {

          super.onAnimationEnd(animation)
          visibility = View.GONE
        }
      })
}
