/*
 * Wraps an inflated layout of a label, a hint container and a dropdown text view behind a small
 * API for title, hint, items and selection. XML attributes are read in init and routed through the
 * title and hint setters, which keep the views in step. Setting the hint also moves the text
 * view's top padding, and an empty title hides the label. setData builds an ArrayAdapter and shows
 * the first item. The selection is read back as the text view's current text, not as a position.
 */
package nz.norbenex

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Filterable
import android.widget.FrameLayout
import android.widget.ListAdapter

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.google.android.material.color.MaterialColors
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.norbenex.databinding.DropDownViewBinding

@Instrumented
class DropDown
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    // The initializer writes the field without running this setter, so binding, declared further
    // down, is not used before it is inflated. Null and empty both pick the top padding meant for
    // no hint.
    var dropDownHint: String? = ""
        set(value) {
            val paddingPx =
                if (value.isNullOrEmpty()) {
                    context.resources.getDimensionPixelSize(R.dimen.drop_down_edit_text_top_padding_without_hint)
                } else {
                    context.resources.getDimensionPixelSize(R.dimen.drop_down_edit_text_top_padding_with_hint)
                }
            binding.dropDownLayout.hint = value
            binding.dropDownTextView.setPadding(
                binding.dropDownTextView.paddingLeft,
                paddingPx,
                binding.dropDownTextView.paddingRight,
                binding.dropDownTextView.paddingBottom
            )
            field = value
        }

    var dropDownTitle: String? = ""
        set(value) {
            binding.labelTextView.text = value
            // Null or empty hides the label so that it takes no space.
            binding.labelTextView.isVisible = !value.isNullOrEmpty()
            field = value
        }

    // Attached to this frame on inflation, so the layout's views become children of this DropDown.
    private val binding: DropDownViewBinding =
        DropDownViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val attributeArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.nz_norbenex_DropDown,
            defStyleAttr, 0
        )

        // getString gives null when the attribute is absent, which means no-hint padding and a
        // hidden label.
        dropDownHint = attributeArray.getString(R.styleable.nz_norbenex_DropDown_android_hint)
        dropDownTitle = attributeArray.getString(R.styleable.nz_norbenex_DropDown_dropDownTitle)
        // Defaults to TYPE_NULL, so no input type is set unless the XML gives one.
        binding.dropDownTextView.inputType = attributeArray.getInteger(
            R.styleable.nz_norbenex_DropDown_android_inputType,
            InputType.TYPE_NULL
        )
        binding.dropDownTextView.labelFor = attributeArray.getInt(
            R.styleable.nz_norbenex_DropDown_android_labelFor,
            0
        )
        attributeArray.recycle()

        val background = ContextCompat.getDrawable(context, R.drawable.drop_down_background)
        // Tinted with the theme's colorSurfaceContainerHigh, or black if the theme lacks it.
        background?.setTint(
            MaterialColors.getColor(
                context,
                com.google.android.material.R.attr.colorSurfaceContainerHigh,
                Color.BLACK
            )
        )
        binding.dropDownTextView.setDropDownBackgroundDrawable(background)
    }

    // Each item is shown through its toString in the given row layout.
    fun <T> setData(layout: Int, items: List<T>) {
        val adapter = ArrayAdapter(
            context, layout, items
        )
        setAdapter(adapter)
        // Shows the first item at once, when the list has one.
        if (items.isNotEmpty()) setSelection(0)
    }

    fun <T> setAdapter(adapter: T) where T : Filterable, T : ListAdapter {
        binding.dropDownTextView.setAdapter(adapter)
    }

    fun setOnItemClickedListener(listener: AdapterView.OnItemClickListener) {
        binding.dropDownTextView.onItemClickListener = listener
    }

    // Shows the item at position as text; false keeps that text from filtering the list. The
    // position must be within the adapter's range.
    fun setSelection(position: Int) {
        val adapter = binding.dropDownTextView?.adapter
        val selected = adapter?.getItem(position).toString()
        binding.dropDownTextView.setText(selected, false)
    }

    // Returns whatever text the view holds, whether it came from setSelection or from a pick in
    // the list.
    fun getSelection(): String {
        return binding.dropDownTextView.text.toString()
    }
}
