package nz.co.fenrevel.fenrevel.util.glide.animation

import android.graphics.drawable.Drawable

import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

/**
 *  Returns a Glide [TransitionOptions] that performs a transition which adjusts the size of the component using the
 *  given image's proportions, then cross-fades between images.
 */
fun sizeAdjustingCrossFade(): TransitionOptions<DrawableTransitionOptions, Drawable> {
    // The cross-fade lasts 300 ms; it is wrapped so the padding adjustment runs before each fade.
    val transitionFactory = DrawableCrossFadeFactory.Builder(300).build()
    // Every transition built from these options goes through PaddingAnimationFactory, so the size
    // adjustment applies to each load.
    return DrawableTransitionOptions.with(PaddingAnimationFactory(transitionFactory))
}
