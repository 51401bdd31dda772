package nz.norbenex

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath

/**
 * Loads the fold animation asynchronously, so composition and mask colour arrive after
 * construction.
 */
open class WatchlistFold @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    init {
        LottieCompositionFactory.fromAsset(context, "watchlist-fold-anim.json")
            .addListener { composition: LottieComposition ->
                setComposition(composition)
                // Recolours every layer under the "White mask" layer; the colour is looked up on
                // each callback.
                addValueCallback(KeyPath("White mask", "**"), LottieProperty.COLOR) {
                    ContextCompat.getColor(context, R.color.tg_watchlist_fold_mask)
                }
            }
    }

    /**
     * @param watchListState Watchlist state of the listing. I.e true if watch listed or false otherwise.
     * @param onAnimationEnd Listener to capture end of the animation when there are UI updates that needs to be carried out.
     * */
    fun foldWatchList(
        watchListState: Boolean, animateFold: Boolean, onAnimationEnd: (() -> Unit)? = null
    ) {
        // Positive speed plays the fold forward to the watchlisted state; negative speed plays it
        // backward.
        if (watchListState) {
            setSpeed(1f)
            contentDescription = context.getString(R.string.listing_remove_from_watchlist)
        } else {
            setSpeed(-1f)
            contentDescription = context.getString(R.string.listing_add_to_watchlist)
        }

        if (animateFold) {
            // The listener removes itself so each call's callback fires once and listeners don't
            // pile up across calls.
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animator: Animator) {
                    removeAnimatorListener(this)
                    onAnimationEnd?.invoke()
                }
            })
            // If the composition has not loaded yet, playback depends on Lottie's deferred
            // handling.
            playAnimation()
        } else {
            //Sets the fold state directly, based on the watchlist state, without animating.
            progress = if (!watchListState) 0.0f else 1.0f
        }
    }
}
