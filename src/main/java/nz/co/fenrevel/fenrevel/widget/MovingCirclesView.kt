package nz.co.fenrevel.fenrevel.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import nz.co.fenrevel.fenrevel.R
import kotlin.math.roundToInt

/**
 * Shows store avatars as overlapping circles that drift slowly side to side while the view is
 * attached; used on the stores card of the featured stores stripe.
 */
class MovingCirclesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val circleSize = (CIRCLE_SIZE_DP * resources.displayMetrics.density).roundToInt()
    private val animators = mutableListOf<ObjectAnimator>()
    private var imageUrls: List<String> = emptyList()

    /**
     * Replaces the circles with one per url, at most [MAX_CIRCLES]; the same urls leave the
     * circles as they are.
     */
    fun setImageUrls(urls: List<String>) {
        if (urls == imageUrls) return
        imageUrls = urls
        stopMoving()
        removeAllViews()
        urls.take(MAX_CIRCLES).forEachIndexed { index, url ->
            val imageView = ImageView(context).apply {
                layoutParams = LayoutParams(circleSize, circleSize, Gravity.CENTER_VERTICAL or Gravity.START).apply {
                    marginStart = index * circleSize * 2 / 3
                }
            }
            addView(imageView)
            Glide.with(imageView)
                .load(url)
                .circleCrop()
                .placeholder(R.drawable.avatar)
                .error(R.drawable.avatar)
                .into(imageView)
        }
        if (isAttachedToWindow) startMoving()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startMoving()
    }

    override fun onDetachedFromWindow() {
        stopMoving()
        super.onDetachedFromWindow()
    }

    private fun startMoving() {
        stopMoving()
        for (index in 0 until childCount) {
            // Neighbouring circles drift in opposite directions, each at its own pace.
            val distance = circleSize / 6f * if (index % 2 == 0) 1 else -1
            animators += ObjectAnimator.ofFloat(getChildAt(index), TRANSLATION_X, 0f, distance).apply {
                duration = BASE_DURATION_MS + index * 300L
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                start()
            }
        }
    }

    private fun stopMoving() {
        animators.forEach { it.cancel() }
        animators.clear()
    }

    private companion object {
        const val MAX_CIRCLES = 5
        const val CIRCLE_SIZE_DP = 48
        const val BASE_DURATION_MS = 2_000L
    }
}
