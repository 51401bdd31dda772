/*
 * Shows a member avatar as a circular card holding either an image or a one-letter fallback, with
 * colours picked from paired resource arrays. The init block inflates the binding first, then
 * pushes the styled attributes through the property setters. Those setters forward to private
 * helpers that touch the bound views, so every setter needs the binding. Assigning member colours
 * and labels the text view, then runs the member's image through the same image-or-letter switch
 * that avatarImage uses.
 */
package nz.norbenex

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import androidx.core.view.updateLayoutParams

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.norbenex.databinding.AvatarViewBinding

@Instrumented
class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr)  {
    private val defaultIconSizeDp = 80.0f
    private val defaultTextSizeSp = 20.0f

    /**
     * Assigned at the start of init. The property initializers above only set backing fields
     * without running setters, so nothing reads this before inflation.
     */
    private lateinit var binding: AvatarViewBinding

    var avatarImage: Drawable? = null
        set(value) {
            field = value
            setImageDrawable(value)
        }

    @Dimension(unit = Dimension.PX)
    var avatarIconSize: Float = defaultIconSizeDp
        set(value) {
            field = value
            setIconSize(value)
        }

    var avatarTextSize: Float = defaultTextSizeSp
        set(value) {
            field = value
            setTextSize(value)
        }

    // Applies the size without storing it in avatarIconSize.
    fun setAvatarIconSize(@DimenRes sizeResource: Int) {
        val resource = resources
        val sizeDimension = resource.getDimension(sizeResource)
        setIconSize(sizeDimension)
    }

    val avatarImageView: ImageView
        get() = binding.avatarImageView

    /**
     * A null assignment is stored but leaves the views as they were; only a non-null member
     * recolours and relabels them.
     */
    var member: MemberDetails? = null
        set(value) {
            field = value
            value?.apply { applyAvatarForMember(this) }
        }

    /**
     * Has no backing field: reads and writes go straight to the card's elevation.
     */
    var avatarElevation: Float
        get() {
            return binding.avatarCard.elevation
        }
        set(value){
            binding.avatarCard.elevation = value
        }

    private fun setIconSize(@Dimension(unit = Dimension.PX) pixels: Float) {
        val container = binding.avatarContainer
        container.updateLayoutParams<ViewGroup.LayoutParams> {
            width = pixels.toInt()
            height = pixels.toInt()
        }
        val card = binding.avatarCard
        // Half the side length turns the square card into a circle, e.g. 80 px gives a 40 px
        // radius.
        card.radius = pixels/2
    }

    private fun setTextSize(@Dimension(unit = Dimension.SP) sp: Float) {
        binding.avatarTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
    }

    private fun setImageDrawable(image: Drawable?) {
        avatarImageView.setImageDrawable(image)
        if (image != null) {
            avatarImageView.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps both views laid out, so switching between image and
            // letter doesn't resize the avatar.
            binding.avatarTextView.visibility = View.INVISIBLE
        }
        else {
            avatarImageView.visibility = View.INVISIBLE
            binding.avatarTextView.visibility = View.VISIBLE
        }
    }

    private fun toColours(member: MemberDetails): AvatarColours {
        val backgrounds = resources.getIntArray(R.array.avatar_view_background_colors)
        val foregrounds = resources.getIntArray(R.array.avatar_view_foreground_colors)
        // Index i of each array forms one foreground/background pair, so both arrays must be the
        // same length.
        require(backgrounds.size == foregrounds.size)
        // The id picks a pair cyclically, e.g. id 7 with 5 pairs uses index 2, so a given member
        // always gets the same colours.
        val idx = member.id % backgrounds.size
        return AvatarColours(foregrounds[idx], backgrounds[idx])
    }

    private fun applyAvatarForMember(member: MemberDetails) {
        val colours = toColours(member)
        val view = binding.avatarTextView
        view.setBackgroundColor(colours.bg)
        view.setTextColor(colours.fg)
        // first() throws on an empty name, so member names must be non-empty.
        view.text = member.name.first().toString()
        setImageDrawable(member.image)
    }

    private fun convertPixelsToDp(resources: Resources, px: Float): Float {
        return px / (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    @Instrumented
    data class MemberDetails(
        val id: Int,
        val name: String,
        val image: Drawable? = null
    )

    @Instrumented
    private data class AvatarColours(
        val fg: Int,
        val bg: Int
    )

    init {
        binding = AvatarViewBinding.inflate(LayoutInflater.from(context), this)
        val attr = context.theme.obtainStyledAttributes(attrs, R.styleable.nz_norbenex_AvatarView, androidx.appcompat.R.attr.imageButtonStyle, defStyleAttr)
        avatarIconSize = attr.getDimension(R.styleable.nz_norbenex_AvatarView_avatarIconSize, defaultIconSizeDp)
        /**
         * getDimension returns pixels already scaled by density and font scale. Dividing by
         * densityDpi/160 and then by fontScale recovers sp, e.g. 60 px at 320 dpi and scale 1.5
         * gives 60/2/1.5 = 20 sp.
         */
        avatarTextSize = convertPixelsToDp(resources, attr.getDimension(R.styleable.nz_norbenex_AvatarView_avatarTextSize, defaultTextSizeSp)) / resources.configuration.fontScale
        avatarImage = attr.getDrawable(R.styleable.nz_norbenex_AvatarView_avatarImage)
        avatarElevation = attr.getDimension(R.styleable.nz_norbenex_AvatarView_avatarElevation, 0.0f)
        val memberId = attr.getInteger(R.styleable.nz_norbenex_AvatarView_avatarMemberId, 0)
        val memberName = attr.getString(R.styleable.nz_norbenex_AvatarView_avatarMemberName)
        val member = memberName?.let { MemberDetails(memberId, it, avatarImage) }
        attr.recycle()
        /**
         * Runs last, after the typed array is recycled, using only copied locals; the member's
         * image is the same drawable as avatarImage, so the image-or-letter state is unchanged.
         */
        this.member = member
    }
}
