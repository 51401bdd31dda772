/*
 * A FrameLayout widget that shows a title, an optional subtitle and an optional icon beside a
 * radio button, and reveals an extra content view only while checked. XML attributes fill the
 * inflated binding once in init. A tap on the radio button or on the frame sets isChecked, whose
 * observer syncs the radio button and the root and then expands or collapses the content.
 * Collapsing dims the icon with a tint and 0.54 alpha, and expanding clears that. The checked flag
 * survives recreation through a bundle built in onSaveInstanceState, while the child views are
 * kept out of the save pass.
 */
package nz.co.fenrevel.fenrevel.widget

import android.content.Context
import nz.co.fenrevel.fenrevel.util.colorStateListDefaultColor
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import kotlin.properties.Delegates
import nz.co.fenrevel.common.util.TintUtil
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.ExpandableRadioButonBinding

class ExpandableRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultStyle: Int = 0
) : FrameLayout(context, attrs, defaultStyle) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    internal val binding = ExpandableRadioButonBinding.inflate(inflater, this, true)

    private var onViewClickedCallback: (() -> Unit)? = null

    /**
     * The body runs only when the value changes, so assigning the current value does nothing; code
     * that must force the look, such as reset, writes the views directly. The radio button is set
     * before setExpandedContentState because the COLLAPSED branch reads it to decide whether to
     * dim the icon.
     */
    var isChecked: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            binding.radioButton.isChecked = newValue
            binding.root.setChecked(newValue)
            setExpandedContentState(
                if (newValue) {
                    ExpandedContentState.EXPANDED
                } else {
                    ExpandedContentState.COLLAPSED
                }
            )
        }
    }

    init {
        if (null != attrs) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.ExpandableRadioButton,
                0,
                /* defStyleRes */ 0
            )
            val text = typedArray.getString(R.styleable.ExpandableRadioButton_text)
            val subtitleText = typedArray.getString(R.styleable.ExpandableRadioButton_subtext)
            val icon = typedArray.getResourceId(
                R.styleable.ExpandableRadioButton_icon,
                -1
            )
            val expandableView = typedArray.getResourceId(
                R.styleable.ExpandableRadioButton_expandable_view,
                0
            )

            typedArray.recycle()

            binding.titleTextView.text = text
            binding.subtitleTextView.text = subtitleText

            if (icon != -1) {
                binding.iconImageView.setImageResource(icon)
                addDisabledIconTint()
            } else {
                binding.iconImageView.visibility = View.GONE
            }

            // If we have a resource id then inflate it and add to the frame layout
            if (0 != expandableView) {
                // The content is inflated with no parent and then added to the content frame, and
                // that frame's child count is what setExpandedContentVisibility later checks.
                val expandableContent = inflater.inflate(expandableView, null)
                binding.expandingContentFrameLayout.addView(expandableContent)
            }
        }

        // The radio button and the frame share this listener, so a tap anywhere on the widget
        // selects it, and taps are ignored while disabled. isChecked is set before the callback,
        // so a listener such as the group already sees this button as checked. Tapping a button
        // that is already checked still fires the callback.
        val clickListener = OnClickListener {
            if (isEnabled) {
                isChecked = true
                onViewClickedCallback?.invoke()
            }
        }
        binding.radioButton.setOnClickListener(clickListener)
        setOnClickListener(clickListener)
    }

    /**
     * Sets isChecked to false and clears the child views, so a later isChecked = true expands
     * again.
     */
    fun reset() {
        isChecked = false
        // The observer skips unchanged values, so these lines re-apply the unchecked look even
        // when isChecked was already false.
        binding.radioButton.isChecked = false
        binding.root.setChecked(false)
        setExpandedContentState(ExpandedContentState.COLLAPSED)
    }

    fun setSubtitleText(subtitleText: String?) {
        binding.subtitleTextView.text = subtitleText
    }

    internal fun setExpandedContentState(state: ExpandedContentState) {
        when (state) {
            ExpandedContentState.EXPANDED -> {
                removeDisabledIconTint()
                setExpandedContentVisibility(View.VISIBLE)
            }

            ExpandedContentState.COLLAPSED -> {
                // A checked radio button keeps its full-strength icon. When the observer
                // collapses, the radio button is already false here, so the tint is added.
                if (!binding.radioButton.isChecked) {
                    addDisabledIconTint()
                }
                setExpandedContentVisibility(View.GONE)
            }
        }
    }

    private fun setExpandedContentVisibility(visibility: Int) {
        // With no expandable child, the frame and the divider keep their current visibility and
        // only a warning is logged.
        if (binding.expandingContentFrameLayout.childCount != 0) {
            binding.expandingContentFrameLayout.visibility = visibility
            binding.cellDivider.cellDividerView.visibility = visibility
        } else {
            LogUtil.log(
                Log.WARN,
                "ExpandableRadioButton",
                "ExpandableRadioButton has no content to expand/collapse"
            )
        }
    }

    fun setOnViewClickedCallback(onViewClickedCallback: (() -> Unit)) {
        this.onViewClickedCallback = onViewClickedCallback
    }

    private fun addDisabledIconTint() {
        val iconTint = context.colorStateListDefaultColor(android.R.attr.textColorPrimary)
        TintUtil.tintImageViewArgb(binding.iconImageView, iconTint)
        binding.iconImageView.animate().alpha(0.54f).start()
    }

    private fun removeDisabledIconTint() {
        TintUtil.removeTintFromImageView(binding.iconImageView)
        binding.iconImageView.animate().alpha(1.0f).start()
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Only this view's own state goes into the container. The children, whose ids repeat in
        // every instance, save nothing, and the checked flag travels in the bundle instead.
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("ViewSuperState", super.onSaveInstanceState())
        bundle.putBoolean("IsChecked", binding.radioButton.isChecked)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            super.onRestoreInstanceState(state.getParcelable("ViewSuperState"))
            // The restore writes the radio button and then isChecked, so the observer re-applies
            // the content visibility.
            binding.radioButton.isChecked = state.getBoolean("IsChecked")
            isChecked = binding.radioButton.isChecked
            // If the restored value equals the current isChecked, the observer stays silent. For
            // example, restoring false into a new view leaves isChecked false, so only this line
            // updates the root.
            binding.root.setChecked(binding.radioButton.isChecked)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    enum class ExpandedContentState {
        EXPANDED, COLLAPSED
    }

    companion object
}
