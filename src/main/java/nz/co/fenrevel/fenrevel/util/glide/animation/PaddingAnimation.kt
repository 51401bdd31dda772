package nz.co.fenrevel.fenrevel.util.glide.animation

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.transition.Transition

/**
 *  Applies a padding adjustment before running another animation, to the current stage of the drawable.
 *  This has the effect of adjusting the target view's size to match that of the image being loaded.
 */
internal class PaddingAnimation<T : Drawable>
        (private val realAnimation: Transition<in T>)
    : Transition<T> {

    /**
     * The sizes are read from the incoming drawable, so the drawable that is already shown is
     * padded to the new image's aspect ratio.
     */
    override fun transition(current: T, adapter: Transition.ViewAdapter): Boolean {
        val width = current.intrinsicWidth
        val height = current.intrinsicHeight

        // The wrapped animation receives the padding adapter in place of the real one, so any
        // drawable it reads or sets passes through the padding logic.
        val task = realAnimation.transition(current, PaddingViewAdapter(adapter, width, height))
        return task
    }
}
