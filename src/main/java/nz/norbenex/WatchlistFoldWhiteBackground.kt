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

// Same as WatchlistFold, but the fold's mask uses the white mask colour
open class WatchlistFoldWhiteBackground @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    /**
     * Same asset as WatchlistFold; only the mask colour resource differs.
     */
    init {
        LottieCompositionFactory.fromAsset(context, "watchlist-fold-anim.json")
            .addListener { composition: LottieComposition ->
                setComposition(composition)
                // Matches every layer under "White mask" and recolours it with the
                // white-background mask colour.
                addValueCallback(KeyPath("White mask", "**"), LottieProperty.COLOR) {
                    ContextCompat.getColor(context, R.color.tg_watchlist_fold_mask_white)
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
        // Speed sign picks direction: 1 folds toward watchlisted, -1 unfolds; the description
        // names the next action.
        if (watchListState) {
            setSpeed(1f)
            contentDescription = context.getString(R.string.listing_remove_from_watchlist)
        } else {
            setSpeed(-1f)
            contentDescription = context.getString(R.string.listing_add_to_watchlist)
        }

        if (animateFold) {
            // Self-removing listener so repeated calls don't invoke older callbacks again.
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animator: Animator) {
                    removeAnimatorListener(this)
                    onAnimationEnd?.invoke()
                }
            })
            // Plays from the current progress in the chosen direction.
            playAnimation()
        } else {
            //Sets the fold state directly, based on the watchlist state, without animating.
            progress = if (!watchListState) 0.0f else 1.0f
        }
    }
}
