/*
 * Adds a badge image to the image tab, scaled in to full size or out to zero by a short
 * accelerating animation. The parent constructor calls the bindView override, so the binding and
 * badge view exist before this class's own properties are set. The shown or hidden flag is saved
 * with the parent's state in a Bundle and restored without animation.
 */
package nz.co.fenrevel.fenrevel.component.bottombar

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import nz.co.fenrevel.fenrevel.databinding.BadgeableBottomBarTabBinding

class BadgeableImageBottomBarTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageBottomBarTab(context, attrs, defStyleAttr) {

    /**
     * This is set when an animation starts, so the saved state records the target even in the
     * middle of an animation.
     */
    private var isBadgeDisplayed = false

    // Assigned by bindView() while the super constructor runs
    private lateinit var binding: BadgeableBottomBarTabBinding
    /**
     * This reads the binding that the parent constructor already filled in through bindView.
     */
    private val badgeImageView = binding.badgeImageView

    override val imageView: ImageView
        get() = binding.imageView

    override val textView: TextView
        get() = binding.textView

    override fun bindView(inflater: LayoutInflater) {
        binding = BadgeableBottomBarTabBinding.inflate(inflater, this)
    }

    fun showBadge() {
        isBadgeDisplayed = true
        badgeImageView.animate()
            .scaleX(1f)
            .scaleY(1f)
            .apply {
                interpolator = AccelerateInterpolator()
                duration = 100
            }
            .start()
    }

    fun hideBadge() {
        isBadgeDisplayed = false
        badgeImageView.animate()
            .scaleX(0f)
            .scaleY(0f)
            .apply {
                interpolator = AccelerateInterpolator()
                duration = 100
            }
            .start()
    }

    override fun onSaveInstanceState(): Bundle {
        val bundle = Bundle()
        bundle.putParcelable("state_super_state", super.onSaveInstanceState())
        bundle.putByte("state_is_badged", (if (isBadgeDisplayed) 1 else 0).toByte())
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            // A saved byte of 1 means shown. The scale is set directly, so the badge appears at
            // its final size with no animation.
            isBadgeDisplayed = state.getByte("state_is_badged", (1).toByte()).compareTo(1.toByte()) == 0
            badgeImageView.scaleX = if (isBadgeDisplayed) 1f else 0f
            badgeImageView.scaleY = if (isBadgeDisplayed) 1f else 0f
            // The parent's own state is unwrapped from the Bundle before it is passed on.
            super.onRestoreInstanceState(state.getParcelable("state_super_state"))
        } else {
            super.onRestoreInstanceState(state)
        }
    }
}
