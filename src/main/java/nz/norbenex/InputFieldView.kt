/*
 * Wraps two inflated text-input layouts: a default one with a separate label view, and a compact
 * one that uses the label as its hint. Whichever is active is exposed through textInputLayout and
 * textInputEditText. XML attributes are read in init, where inputFieldType must be set first
 * because most later setters write to the active layout or edit text. On losing focus, the
 * optional validator chooses error, success or default styling and sets
 * inputFieldValidationStatus. Label, text, error and suggestion texts are carried across state
 * saves by SavedState.
 */
package nz.norbenex

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.norbenex.databinding.InputFieldViewBinding
import nz.norbenex.delegate.TextViewDelegate

@Instrumented
class InputFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the edit text's content as a String when focus leaves the field; true means valid.
     * When null, blur always falls back to default styling and leaves the validation status
     * untouched.
     */
    private var validator: ((text: String) -> Boolean)? = null
    /**
     * Invoked first inside the focus listener, before this view applies its own styling, so the
     * callback sees the styling of the previous focus state.
     */
    private var focusCallBack: ((v: View, hasFocus: Boolean) -> Unit)? = null
    /**
     * Invoked from the editor action listener that the focus listener installs, so it only fires
     * once the active edit text has changed focus at least once.
     */
    private var editorActionCallBack: ((textView: TextView, actionId: Int, event: KeyEvent?) -> Boolean)? = null

    private val binding = InputFieldViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Points at the compact or default edit text depending on inputFieldType; setType reassigns
     * it, so anything attached directly to it stays on the old one when the type changes.
     */
    lateinit var textInputEditText: TextInputEditText
    lateinit var textInputLayout: TextInputLayout

    /**
     * Start icon shown after a failed validation on blur or via showError; init loads a built-in
     * drawable and lets the XML attribute replace it.
     */
    var errorDrawable: Drawable? = null
    /**
     * Start icon shown after a passing validation on blur, but only when enableSuccessDrawable is
     * true.
     */
    var successDrawable: Drawable? = null
    /**
     * Start icon restored on focus gain; its setter needs textInputLayout, so it may only be
     * assigned after setType has run.
     */
    var startDrawable: Drawable? = null
        set(value) {
            field = value
            textInputLayout.startIconDrawable = value
        }



    var labelText: CharSequence? = null
        set(value) {
            field = value
            // The compact style shows the label as the layout hint instead of a separate view
            when (inputFieldType) {
                InputFieldType.TYPE_COMPACT -> {
                    binding.labelTextView.isVisible = false
                    binding.textInputLayoutCompact.hint = value
                }

                InputFieldType.TYPE_DEFAULT -> {
                    binding.labelTextView.isVisible = true
                    binding.labelTextView.text = value
                }
            }
        }


    var placeholderText: CharSequence? by InputFieldPlaceholderDelegate { textInputEditText }

    var suggestionText: CharSequence? by TextViewDelegate { binding.suggestionTextView }

    /**
     * Baseline for the UNCHANGED check on blur; only the text setter updates it.
     */
    private var initialText: CharSequence? = ""

    /**
     * The getter reads the active edit text live. The setter also records the value as
     * initialText. For example, setting "abc", editing to "abd" and blurring with a passing
     * validator gives VALID, while editing back to "abc" gives UNCHANGED.
     */
    var text: CharSequence?
        get() = textInputEditText.text.toString()
        set(text) {
            currentText = text
            initialText = text
            textInputEditText.setText(text)
        }
    var inputFieldLength: Int by InputFieldLengthDelegate { textInputEditText }

    var inputType: Int = 0
        set(value) {
            field = value
            textInputEditText.inputType = value
        }

    /**
     * The setter runs setType, which swaps the visible layout, repoints both lateinit references
     * and reinstalls listeners via setupView.
     */
    var inputFieldType: InputFieldType = InputFieldType.TYPE_DEFAULT
        set(value) {
            field = value
            setType(value)
        }


    private var currentText: CharSequence? = ""
    /**
     * The three stylings are resolved once at construction; getColorStateList throws if a colour
     * resource resolves to null.
     */
    private val errorStyling = InputFieldStyling(
        getColorStateList(R.color.tangram_input_field_start_icon_error_tint),
        getColorStateList(R.color.tangram_input_field_stroke_error),
        getDrawable(R.drawable.tangram_input_field_background_compact_error)
    )
    private val defaultStyling = InputFieldStyling(
        getColorStateList(R.color.tangram_input_field_start_icon_tint),
        getColorStateList(R.color.tangram_input_field_stroke),
        getDrawable(R.drawable.tangram_input_field_background_compact)
    )
    private val successStyling = InputFieldStyling(
        getColorStateList(R.color.tangram_input_field_start_icon_success_tint),
        getColorStateList(R.color.tangram_input_field_stroke_success),
        getDrawable(R.drawable.tangram_input_field_background_compact_success)
    )

    /**
     * Starts as UNCHANGED. It is then set on blur when a validator exists, by showError
     * (NOT_VALID) and by hideError (VALID).
     */
    var inputFieldValidationStatus = InputFieldValidationStatus.UNCHANGED
    var enableSuccessDrawable: Boolean = false

    /**
     * Copied into the error view only when shown, by a failed blur validation or by showError, so
     * later changes appear on the next display.
     */
    var errorText: CharSequence? = null

    init {
        errorDrawable = getDrawable(R.drawable.tg_input_field_error)
        successDrawable = getDrawable(R.drawable.tg_input_field_success)

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.nz_norbenex_InputFieldView,
            defStyleAttr,
            0
        ).apply {
            // The stored integer indexes InputFieldType.values(), so 0 selects TYPE_DEFAULT and 1
            // selects TYPE_COMPACT; any other value throws an index exception.
            inputFieldType =
                InputFieldType.values()[getInt(R.styleable.nz_norbenex_InputFieldView_inputFieldType, 0)]
            labelText = getString(R.styleable.nz_norbenex_InputFieldView_labelText)
            enableSuccessDrawable =
                getBoolean(R.styleable.nz_norbenex_InputFieldView_enableSuccessDrawable, false)
            // setType has already run through the inputFieldType setter; this repeats it before
            // the text-related attributes are applied to the active edit text.
            setType(inputFieldType)
            text = getText(R.styleable.nz_norbenex_InputFieldView_android_text) ?: ""
            // Falls back to the edit text's own current input type when the attribute is absent.
            inputType = getInt(R.styleable.nz_norbenex_InputFieldView_android_inputType, textInputEditText.inputType)
            placeholderText = getString(R.styleable.nz_norbenex_InputFieldView_placeholderText)
            errorText = getString(R.styleable.nz_norbenex_InputFieldView_errorText)
            suggestionText = getString(R.styleable.nz_norbenex_InputFieldView_suggestionText)
            inputFieldLength = getInt(R.styleable.nz_norbenex_InputFieldView_inputFieldLength, -1)
            textInputEditText.setSelectAllOnFocus(
                getBoolean(R.styleable.nz_norbenex_InputFieldView_android_selectAllOnFocus, false)
            )
            textInputEditText.imeOptions = getInt(R.styleable.nz_norbenex_InputFieldView_android_imeOptions, 0)
            textInputEditText.maxLines =
                getInt(R.styleable.nz_norbenex_InputFieldView_android_maxLines, 1)
            startDrawable =
                getDrawable(R.styleable.nz_norbenex_InputFieldView_startIconDrawable)

            getDrawable(R.styleable.nz_norbenex_InputFieldView_errorDrawable)?.let {
                errorDrawable = it
            }
            getDrawable(R.styleable.nz_norbenex_InputFieldView_successDrawable)?.let {
                successDrawable = it
            }
            // Goes through the overridden setEnabled, which needs textInputLayout, so it must stay
            // after setType.
            isEnabled =
                getBoolean(R.styleable.nz_norbenex_InputFieldView_android_enabled, true)
            getResourceId(
                R.styleable.nz_norbenex_InputFieldView_labelTextAppearance,
                0
            ).takeIf { it != 0 }?.let { binding.labelTextView.setTextAppearance(it) }
        }.recycle()

        // Runs again after isEnabled is known. For a disabled view, it disables the layout and
        // returns before installing a new focus listener.
        setupView()
    }

    /**
     * Writes only the label view; neither the labelText property nor the compact hint is changed.
     */
    fun setLabelTextIfAvailable(labelText: CharSequence?) {
        binding.labelTextView.setText(labelText)
    }

    /**
     * Used by restore; unlike the text setter, it does not touch initialText, so restored edits
     * are still compared against the original baseline.
     */
    fun setTextWhenDefaultStyle(text: CharSequence?) {
        if (inputFieldType == InputFieldType.TYPE_DEFAULT) {
            binding.textInputEditTextDefault.setText(text)
        }
    }

    fun setTextWhenCompactStyle(text: CharSequence?) {
        if (inputFieldType == InputFieldType.TYPE_COMPACT) {
            binding.textInputEditTextCompact.setText(text)
        }
    }

    fun setErrorTextIfAvailable(errorText: CharSequence?) {
        binding.errorTextView.setText(errorText)
    }

    fun setSuggestionTextIfAvailable(suggestionText: CharSequence?) {
        binding.suggestionTextView.setText(suggestionText)
    }


    // Child views are not saved separately; their state is kept in SavedState
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Saves only this view's own state, so the child edit texts never restore themselves over
        // the values applied in onRestoreInstanceState.
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable {
        // Both edit texts' contents are captured, although only the one matching the current type
        // is restored.
        return SavedState(
            super.onSaveInstanceState(),
            binding.labelTextView.text,
            binding.textInputEditTextDefault.text,
            binding.textInputEditTextCompact.text,
            binding.errorTextView.text,
            binding.suggestionTextView.text
        )
    }

    /**
     * inputFieldType is already set from XML in init by the time this runs, which decides which of
     * the two saved texts gets applied.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        when (state) {
            is SavedState -> {
                super.onRestoreInstanceState(state.superState)
                setLabelTextIfAvailable(state.labelText)
                setTextWhenDefaultStyle(state.textDefault)
                setTextWhenCompactStyle(state.textCompact)
                setErrorTextIfAvailable(state.errorText)
                setSuggestionTextIfAvailable(state.suggestionText)
            }
            else -> super.onRestoreInstanceState(state)
        }
    }


    fun getValidator() = validator

    fun setValidator(validator: ((text: String) -> Boolean)?) {
        this.validator = validator
    }


    fun setFocusCallBack(callBack: ((v: View, hasFocus: Boolean) -> Unit)?) {
        this.focusCallBack = callBack
    }


    fun setEditorActionCallBack(callBack: (v: TextView, actionId: Int, event: KeyEvent?) -> Boolean) {
        this.editorActionCallBack = callBack
    }

    /**
     * The listener is bound to the edit text active at call time; it is not moved if
     * inputFieldType changes later.
     */
    fun setKeyActionCallback(callBack: (v: View, keyCode: Int, event: KeyEvent?) -> Boolean) {
        textInputEditText.setOnKeyListener { v, keyCode, event ->
            callBack(v, keyCode, event)
        }
    }

    fun setErrorEditTextColor(colorRes: Int) = textInputEditText.setTextColor(getColor(colorRes))

    fun showSuggestionText() {
        binding.suggestionTextView.isVisible = true
    }

    fun setSuggestionTextColor(colorRes: Int) {
        binding.suggestionTextView.setTextColor(getColor(colorRes))
    }

    fun hideSuggestionTextView() {
        binding.suggestionTextView.isVisible = false
    }


    /**
     * Installs the focus behaviour on the active edit text. Each call replaces the previous focus
     * listener on that edit text.
     */
    private fun setupView() {
        textInputLayout.startIconDrawable = startDrawable
        if (!isEnabled) {
            textInputLayout.isEnabled = false
            return
        }
        textInputEditText.setOnFocusChangeListener { v, hasFocus ->
            this.focusCallBack?.invoke(v, hasFocus)
            // Focus gain resets to startDrawable, hides the error text and uses default styling.
            // Focus loss runs the validator, if any, on the current text.
            val inputFieldStyling = if (hasFocus) {
                textInputLayout.startIconDrawable = startDrawable
                binding.errorTextView.isVisible = false
                defaultStyling
            } else {
                val editableText = textInputLayout.editText?.text
                validator?.let { validator ->
                    val isValid = validator.invoke(editableText.toString())
                    binding.errorTextView.isVisible = !isValid
                    if (isValid) {
                        val stylishing = if (enableSuccessDrawable) {
                            textInputLayout.startIconDrawable = successDrawable
                            successStyling
                        } else {
                            defaultStyling
                        }
                        // Text that is valid but identical to initialText is reported as UNCHANGED
                        // rather than VALID.
                        inputFieldValidationStatus = if (initialText?.toString() == editableText?.toString()) {
                            InputFieldValidationStatus.UNCHANGED
                        } else {
                            InputFieldValidationStatus.VALID
                        }
                        stylishing
                    } else {
                        binding.errorTextView.text = errorText
                        textInputLayout.startIconDrawable = errorDrawable
                        inputFieldValidationStatus = InputFieldValidationStatus.NOT_VALID
                        errorStyling
                    }
                } ?: defaultStyling
            }

            // Reinstalled on every focus change. Clearing focus on any editor action triggers the
            // blur validation above. Returning false leaves the IME's default handling of the
            // action in place.
            textInputEditText.setOnEditorActionListener { view, actionId, event ->
                editorActionCallBack?.invoke(view, actionId, event)

                textInputEditText.clearFocus()
                false
            }
            displayStyling(inputFieldStyling)
        }
    }

    /**
     * Compact mode hides the label view and copies labelText into the layout hint; default mode
     * shows the label view. Both branches end by calling setupView for the newly active edit text.
     */
    private fun setType(type: InputFieldType) {
        when (type) {
            InputFieldType.TYPE_COMPACT -> {
                binding.textInputLayoutCompact.isVisible = true
                binding.textInputLayoutDefault.isVisible = false
                binding.labelTextView.isVisible = false
                binding.textInputLayoutCompact.hint = labelText
                textInputLayout = binding.textInputLayoutCompact
                textInputEditText = binding.textInputEditTextCompact
            }

            InputFieldType.TYPE_DEFAULT -> {
                binding.textInputLayoutCompact.isVisible = false
                binding.textInputLayoutDefault.isVisible = true
                binding.labelTextView.isVisible = true
                textInputLayout = binding.textInputLayoutDefault
                textInputEditText = binding.textInputEditTextDefault
            }
        }
        setupView()
    }

    /**
     * Marks the field VALID and restores default styling without running the validator. The start
     * icon is left as it is.
     */
    fun hideError() {
        binding.errorTextView.isVisible = false
        inputFieldValidationStatus = InputFieldValidationStatus.VALID
        displayStyling(defaultStyling)
    }

    /**
     * In default mode, enabling or disabling also swaps the layout background colour, and
     * disabling hides the error text. Compact mode only toggles the layout.
     */
    override fun setEnabled(enabled: Boolean) {
        if (isDefaultInputField) {
            if (enabled) {
                textInputLayout.setBackgroundColor(getColor(R.color.tg_input_field_bg))
            } else {
                binding.errorTextView.isVisible = false
                textInputLayout.setBackgroundColor(getColor(R.color.tg_input_field_bg_disabled))
            }
        }
        textInputLayout.isEnabled = enabled
        super.setEnabled(enabled)
    }

    /**
     * Has no effect while this view or a child holds focus. The error view is shown only for a
     * non-empty errorText, though the status and styling change regardless.
     */
    fun showError() {
        if (!hasFocus()) {
            binding.errorTextView.isVisible = !errorText.isNullOrEmpty()
            binding.errorTextView.text = errorText
            inputFieldValidationStatus = InputFieldValidationStatus.NOT_VALID
            displayStyling(errorStyling)
        }
    }

    /**
     * The start-icon colours are applied in both modes. Compact mode also tints the hint and
     * replaces the background, while default mode only recolours the box stroke.
     */
    private fun displayStyling(inputFieldStyling: InputFieldStyling) {
        textInputLayout.setStartIconTintList(inputFieldStyling.colorStateListStartIcon)
        when (inputFieldType) {
            InputFieldType.TYPE_COMPACT -> {
                textInputLayout.setDefaultHintTextColor(inputFieldStyling.colorStateListStartIcon)
                textInputLayout.background = inputFieldStyling.backgroundCompact
            }

            InputFieldType.TYPE_DEFAULT -> {
                textInputLayout.setBoxStrokeColorStateList(inputFieldStyling.boxStrokeColorStateList)
            }
        }
    }


    private fun getColorStateList(id: Int): ColorStateList =
        ContextCompat.getColorStateList(context, id)!!


    private fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    private fun getColor(id: Int): Int {
        return ContextCompat.getColor(context, id)
    }

    /**
     * Styling and status come from the blur branch of the focus listener, which clearFocus
     * triggers when the edit text was focused.
     */
    fun validate() {
        validator?.invoke(text.toString())
        textInputEditText.clearFocus()
    }


    private val isDefaultInputField get() = inputFieldType == InputFieldType.TYPE_DEFAULT

    companion object

    /**
     * Stores the superclass state itself, then the five texts, in a fixed order.
     */
    private data class SavedState(
        private val state: Parcelable?,
        val labelText: CharSequence?,
        val textDefault: CharSequence?,
        val textCompact: CharSequence?,
        val errorText: CharSequence?,
        val suggestionText: CharSequence?
    ) : BaseSavedState(state) {


        /**
         * The write order must match the read order in createFromParcel field by field, or the
         * texts would be restored into the wrong views.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeParcelable(state, flags)
                TextUtils.writeToParcel(labelText, this, flags)
                TextUtils.writeToParcel(textDefault, this, flags)
                TextUtils.writeToParcel(textCompact, this, flags)
                TextUtils.writeToParcel(errorText, this, flags)
                TextUtils.writeToParcel(suggestionText, this, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(
                        parcel.readParcelable(SavedState::class.java.classLoader),
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }

    }

    /**
     * Groups the resources for one visual state. boxStrokeColorStateList is used only in default
     * mode and backgroundCompact only in compact mode.
     */
    @Instrumented
    private data class InputFieldStyling(
        val colorStateListStartIcon: ColorStateList,
        val boxStrokeColorStateList: ColorStateList,
        val backgroundCompact: Drawable?
    )

    /**
     * UNCHANGED means the value passed validation but still equals initialText. VALID means it
     * passed and differs, or hideError was called. NOT_VALID comes from a failed blur validation
     * or showError.
     */
    enum class InputFieldValidationStatus {
        UNCHANGED, VALID, NOT_VALID
    }

    /**
     * The declaration order is significant because init maps the XML integer to these constants by
     * index.
     */
    enum class InputFieldType {
        TYPE_DEFAULT, TYPE_COMPACT
    }
}
