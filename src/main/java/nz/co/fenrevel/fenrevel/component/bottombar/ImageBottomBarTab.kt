/*
 * A clickable tab showing an icon and a label taken from XML attributes, tinted with its selected
 * or unselected color according to isSelected. Its layout is inflated during construction through
 * the open bindView. All later access goes through the open imageView and textView, so a subclass
 * can supply its own layout. While measuring, it switches to a horizontal arrangement with a
 * different text appearance when offered more than a maximum width, and back to vertical
 * otherwise.
 */
package nz.co.fenrevel.fenrevel.component.bottombar

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.BottomBarTabBinding

open class ImageBottomBarTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), BottomBarTab {

    private var selectedColor: Int = 0
    private var unselectedColor: Int = 0

    private val icon: Drawable?
    val text: CharSequence

    /**
     * This has no initializer, so the value that bindView assigns during init is kept.
     */
    private lateinit var binding: BottomBarTabBinding
    open val textView: TextView
        get() = binding.textView
    open val imageView: ImageView
        get() = binding.imageView

    private val verticalTextAppearance: Int

    private val horizontalTextAppearance: Int

    init {
        // This must come first, because setImageAndText at the end reads the views through the
        // binding.
        inflate()

        orientation = VERTICAL

        layoutParams = LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply { gravity = Gravity.CENTER }

        isClickable = true

        isFocusable = true

        gravity = Gravity.CENTER

        val backgroundAttrs = intArrayOf(R.attr.selectableItemBackgroundBorderless)
        val ta = context.theme.obtainStyledAttributes(backgroundAttrs)
        val selectableItemBackgroundBorderless = ta.getResourceId(0, 0)
        setBackgroundResource(selectableItemBackgroundBorderless)
        ta.recycle()

        // Indices into R.styleable.ImageBottomBarTab
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ImageBottomBarTab, 0, 0
        )
        // A missing icon (id 0) leaves the image empty, and missing text becomes an empty string.
        icon = array.getResourceId(0, 0).let { iconId ->
            if (iconId != 0) VectorDrawableCompat.create(resources, iconId, null) else null
        }
        text = array.getText(1) ?: ""
        // Each text appearance falls back to a default style when its attribute is unset.
        verticalTextAppearance = array.getResourceId(
            3,
            R.style.Widget_Tangram_Caption
        )
        horizontalTextAppearance = array.getResourceId(
            2,
            R.style.Widget_Tangram_SubHeading
        )
        array.recycle()

        setImageAndText(icon, text)
    }

    /**
     * tint reads the colors through these open getters, so a subclass override changes the colors
     * used.
     */
    open fun getSelectedColor(): Int = selectedColor

    override fun setSelectedColor(value: Int) {
        selectedColor = value
        // This retints at once, so the new color shows without a change of selection.
        tint()
    }

    open fun getUnselectedColor(): Int = unselectedColor

    override fun setUnselectedColor(value: Int) {
        unselectedColor = value
        tint()
    }

    private fun inflate() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        bindView(inflater)
    }

    private fun setImageAndText(icon: Drawable?, text: CharSequence) {
        imageView.setImageDrawable(icon)
        textView.text = text
    }

    open fun bindView(inflater: LayoutInflater) {
        binding = BottomBarTabBinding.inflate(inflater, this)
    }

    private fun tint() {
        val color = if (isSelected) getSelectedColor() else getUnselectedColor()
        // SRC_IN replaces the icon's colors with the tint while keeping its shape from the alpha.
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        textView.setTextColor(color)
    }

    override fun setSelected(selected: Boolean) {
        // Only a change from unselected to selected plays the animation. tint runs after the super
        // call, so it reads the new state.
        if (selected && !isSelected) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.select)
            imageView.startAnimation(animation)
        }

        super.setSelected(selected)
        tint()
    }

    override fun setOrientation(orientation: Int) {
        when (orientation) {
            // Any other value leaves the text appearance unchanged.
            HORIZONTAL -> TextViewCompat.setTextAppearance(textView, horizontalTextAppearance)
            VERTICAL -> TextViewCompat.setTextAppearance(textView, verticalTextAppearance)
        }

        tint()
        super.setOrientation(orientation)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        (textView.layoutParams as MarginLayoutParams).let { params ->
            if (MeasureSpec.getSize(widthMeasureSpec) > resources.getDimension(R.dimen.bottom_bar_tab_max_width)) {
                orientation = HORIZONTAL
                params.topMargin = 0
            } else {
                orientation = VERTICAL
                params.topMargin = resources
                    .getDimensionPixelSize(R.dimen.bottom_bar_tab_padding_bottom)
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
