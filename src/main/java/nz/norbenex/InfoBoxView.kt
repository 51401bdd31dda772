/*
 * A card-style view that inflates a layout with title, caption, two action texts, an icon and a
 * countdown, and exposes each of them as a property that reads and writes the matching child view.
 * The init block fills these properties from XML attributes and then applies a type. setType picks
 * colors from the type and the current night mode: a card background with an alpha, and one color
 * shared by the side handle and the icon tint. The icon must be set before setType runs, because
 * the tint is only applied to whatever drawable is present at that moment.
 */
package nz.norbenex

import android.content.Context
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.norbenex.color.ColorUtil
import nz.norbenex.databinding.InfoboxViewBinding
import nz.norbenex.delegate.TextViewDelegate

@Instrumented
class InfoBoxView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Instrumented
    enum class InfoBoxTypes {
        TYPE_NORMAL,
        TYPE_ACTION,
        TYPE_SUCCESS,
        TYPE_WARNING;
    }
    /**
     * Inflating with attachToParent true adds the layout's root as a child of this FrameLayout, so
     * the binding's views live inside this view.
     */
    private val binding: InfoboxViewBinding = InfoboxViewBinding.inflate(LayoutInflater.from(context), this, true)

    var titleText by TextViewDelegate { binding.titleTextView }
    var captionText by TextViewDelegate { binding.captionTextView }
    var primaryActionText by TextViewDelegate { binding.primaryActionTextView }
    var secondaryActionText by TextViewDelegate { binding.secondaryActionTextView }
    var iconDrawable by ImageViewDelegate { binding.iconImageView }
    var countdownText by TextViewDelegate { binding.countdownTextView }

    init {
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.nz_norbenex_InfoBoxView,
            defStyleAttr, 0)


        // Countdown text has no XML attribute, so it is cleared here instead.
        countdownText = ""
        titleText = ta.getString(R.styleable.nz_norbenex_InfoBoxView_titleText)
        captionText = ta.getString(R.styleable.nz_norbenex_InfoBoxView_captionText)
        primaryActionText = ta.getString(R.styleable.nz_norbenex_InfoBoxView_primaryActionText)
        secondaryActionText = ta.getString(R.styleable.nz_norbenex_InfoBoxView_secondaryActionText)
        iconDrawable = ta.getDrawable(R.styleable.nz_norbenex_InfoBoxView_iconDrawable)
        // The integer indexes InfoBoxTypes.entries in declaration order, so it must be 0 to 3: 0
        // gives TYPE_NORMAL, which is also used when the attribute is absent, and 2 gives
        // TYPE_SUCCESS. This runs after iconDrawable is assigned so the icon gets tinted.
        setType(InfoBoxTypes.entries[ta.getInt(R.styleable.nz_norbenex_InfoBoxView_infoBoxType, 0)])
        // All attribute reads must finish before recycle, since the TypedArray can't be used
        // afterwards.
        ta.recycle()
    }

    /**
     * Each call replaces the previous click listener on the primary action text.
     */
    fun setPrimaryActionListener(onClick: (View) -> Unit) = binding.primaryActionTextView.setOnClickListener { view -> onClick(view) }
    fun setSecondaryActionListener(onClick: (View) -> Unit) = binding.secondaryActionTextView.setOnClickListener { view -> onClick(view) }

    fun setType(type: InfoBoxTypes) {
        // Only the night bits of uiMode are compared, and they are read on each call, so the
        // colors match the configuration at the time setType runs.
        val isDarkMode = (resources.configuration.uiMode and UI_MODE_NIGHT_MASK) == UI_MODE_NIGHT_YES
        // Each pair holds a color resource and an alpha fraction. In dark mode every type uses
        // inverted_card_surface at 1.0. In light mode only the normal type is translucent:
        // bluff_oyster_50 at 0.24.
        val cardColors = when (type) {
            InfoBoxTypes.TYPE_ACTION -> {
                if (isDarkMode) Pair(R.color.inverted_card_surface, 1.0)
                else Pair(R.color.tasman_10, 1.0)
            }
            InfoBoxTypes.TYPE_SUCCESS -> {
                if (isDarkMode) Pair(R.color.inverted_card_surface, 1.0)
                else Pair(R.color.feijoa_10, 1.0)
            }
            InfoBoxTypes.TYPE_WARNING -> {
                if (isDarkMode) Pair(R.color.inverted_card_surface, 1.0)
                else Pair(R.color.hokey_pokey_10, 1.0)
            }
            else -> {
                if (isDarkMode) Pair(R.color.inverted_card_surface, 1.0)
                else Pair(R.color.bluff_oyster_50, .24)
            }
        }
        val iconAndHandleColors = when (type){
            InfoBoxTypes.TYPE_ACTION -> if(isDarkMode) R.color.tasman_400 else R.color.tasman_700
            InfoBoxTypes.TYPE_SUCCESS -> if(isDarkMode) R.color.feijoa_400 else R.color.feijoa_600
            InfoBoxTypes.TYPE_WARNING -> if(isDarkMode) R.color.hokey_pokey_400 else R.color.hokey_pokey_600
            else -> if(isDarkMode) R.color.white else R.color.bluff_oyster_500
        }
        binding.handleView.setBackgroundColor(ContextCompat.getColor(context, iconAndHandleColors))
        // The resolved card color and the pair's alpha fraction are passed to ColorUtil's
        // setAlpha.
        binding.cardView.setCardBackgroundColor(with(ColorUtil) { ContextCompat.getColor(context, cardColors.first).setAlpha(cardColors.second) })
        // If no icon is set, tinting is skipped. An icon assigned later stays untinted until
        // setType is called again.
        iconDrawable?.setTint(ContextCompat.getColor(context, iconAndHandleColors))
    }

}
