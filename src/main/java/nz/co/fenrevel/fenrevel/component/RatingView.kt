/*
 * Draws a row of maxRating star images inside this ConstraintLayout, and nothing appears until
 * updateRating is called. updateRating removes the stars from the last call, turns the colour
 * resource into a colour, and builds a new row. Each star is shown filled, half filled, or as a
 * grey-tinted filled star, depending on where its index falls against the rating. The imageViews
 * list tracks only the stars this view added, so clearing leaves any other children in place.
 */
package nz.co.fenrevel.fenrevel.component

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.R

/**
 * RatingView.kt displays star ratings
 */
@Instrumented
class RatingView : ConstraintLayout {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Holds the stars created by the latest createViews call and is emptied by clearViews before
     * each rebuild.
     */
    private val imageViews = mutableListOf<AppCompatImageView>()

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun createViews(rating: Double, maxRating: Int, fillColour: Int) {
        val constraintSet = ConstraintSet()

        for (i in 1..maxRating) {
            val view = AppCompatImageView(context)
            // Star ids run from 1 to maxRating, and the ConstraintSet and the chain look up each
            // star by this id.
            view.id = i
            when {
                // Example with rating 3.5 and maxRating 5: stars 1 to 3 are filled (3.5 - 3 = 0.5
                // ≥ 0), star 4 is half filled (4 - 3.5 = 0.5), and star 5 is grey. The half case
                // needs a gap of exactly 0.5, so a rating of 3.4 leaves star 4 grey.
                rating - i >= 0 -> {
                    view.setImageResource(R.drawable.star_filled)
                    view.setColorFilter(fillColour, PorterDuff.Mode.SRC_IN)
                }
                i - rating == 0.5 -> {
                    view.setImageResource(R.drawable.star_half_filled)
                    view.setColorFilter(fillColour, PorterDuff.Mode.SRC_IN)
                }
                else -> {
                    // Empty stars reuse the filled drawable, tinted with disabled_grey instead of
                    // fillColour.
                    view.setImageResource(R.drawable.star_filled)
                    view.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.disabled_grey
                        ), PorterDuff.Mode.SRC_IN
                    )
                }
            }
            constraintSet.constrainHeight(view.id, ViewGroup.LayoutParams.WRAP_CONTENT)
            constraintSet.constrainWidth(view.id, ViewGroup.LayoutParams.WRAP_CONTENT)
            imageViews.add(view)
            addView(view)
        }
        // With maxRating below 2 no chain is built, as createHorizontalChain
        // needs at least two ids.
        if (imageViews.size > 1) {
            // Chains the stars from parent left to parent right, spreading them evenly across the
            // width.
            constraintSet.createHorizontalChain(
                ConstraintSet.PARENT_ID,
                ConstraintSet.LEFT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.RIGHT,
                imageViews.map { view -> view.id }.toIntArray(),
                null,
                ConstraintSet.CHAIN_SPREAD
            )
            // The sizes and the chain stored in constraintSet take effect only here, inside the
            // branch for more than one star.
            constraintSet.applyTo(this)
        }
    }

    private fun clearViews() {
        imageViews.forEach {
            // Removes the star without requesting a layout; the addView calls in the following
            // createViews do request one.
            removeViewInLayout(it)
        }
        imageViews.clear()
    }
    
    /**
     * fillColourResource is a colour resource id, resolved with ContextCompat.getColor before the
     * stars are built.
     */
    fun updateRating(rating: Double, maxRating: Int, fillColourResource: Int) {
        clearViews()
        val fillColour = ContextCompat.getColor(context, fillColourResource)
        createViews(rating, maxRating, fillColour)
    }
}
