package nz.co.fenrevel.fenrevel.util.glide.animation

import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory

/**
 *  Builds a [PaddingAnimation] that wraps another animation, applying a padding adjustment to the
 *  target view, then performing the animation.
 */
internal class PaddingAnimationFactory<T : Drawable>
        (private val realFactory: TransitionFactory<T>)
    : TransitionFactory<T> {

    /**
     * The wrapped factory still decides whether to animate, based on data source and
     * first-resource status. This class only adds padding around its result.
     */
    override fun build(dataSource: DataSource, isFirstResource: Boolean): Transition<T> {
        val realAnimation = realFactory.build(dataSource, isFirstResource)
        return PaddingAnimation(realAnimation)
    }
}
