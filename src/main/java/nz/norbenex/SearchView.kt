/*
 * Builds a search bar from an inflated layout: a card with an edit text, left and right icons and
 * a divider, a suggestions list, and an overlay behind them. Most public properties read and write
 * the inflated child views directly, and the init block seeds them from XML attributes. Focus of
 * the edit text drives the behaviour: gaining it fades the overlay in and lets a tap on the
 * overlay close the keyboard, while losing it fades the overlay out and hides the suggestions. An
 * Enter key release, or a back press while focused, clears focus, and Enter then reports the
 * current text to onSearchListener.
 */
package nz.norbenex

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.norbenex.databinding.SearchviewBinding

@Instrumented
class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigning null removes the click handler, but the icon view stays clickable.
     */
    var leftIconClickListener: OnClickListener? = null
        set(value) {
            field = value
            binding.imageViewLeft.setOnClickListener(value)
        }

    var rightIconClickListener: OnClickListener? = null
        set(value) {
            field = value
            binding.imageViewRight.setOnClickListener(value)
        }

    var searchCardMarginLeft: Int = 0
        set(value) {
            field = value

            // Passes only the left side, so setSearchMargins keeps the card's current top, right
            // and bottom margins.
            setSearchMargins(left = value)
        }

    var searchCardMarginRight: Int = 0
        set(value) {
            field = value

            setSearchMargins(right = value)
        }

    var searchCardMarginTop: Int = 0
        set(value) {
            field = value

            setSearchMargins(top = value)
        }

    var searchCardMarginBottom: Int = 0
        set(value) {
            field = value

            setSearchMargins(bottom = value)
        }

    var leftIconDrawable: Drawable?
        get() = binding.imageViewLeft.drawable
        set(value) {
            binding.imageViewLeft.setImageDrawable(value)
        }

    var leftIconContentDescription: String?
        get() = binding.imageViewLeft.contentDescription?.toString()
        set(value) {
            binding.imageViewLeft.contentDescription = value
        }

    var rightIconDrawable: Drawable?
        get() = binding.imageViewRight.drawable
        set(value) {
            binding.imageViewRight.setImageDrawable(value)
        }

    var rightIconContentDescription: String?
        get() = binding.imageViewRight.contentDescription?.toString()
        set(value) {
            binding.imageViewRight.contentDescription = value
        }

    var searchViewHint: CharSequence?
        get() = binding.editText.hint
        set(value) {
            binding.editText.hint = value
        }

    var searchViewElevation: Float
        get() = binding.searchCardView.elevation
        set(value) {
            binding.searchCardView.elevation = value
        }

    var searchCardCornerRadius: Float
        get() = binding.searchCardView.radius
        set(value) {
            binding.searchCardView.radius = value
        }

    /**
     * The getter returns the edit text's live Editable, so changing it edits the field in place.
     */
    var text: Editable?
        get() = binding.editText.text
        set(value) {
            binding.editText.setText(value)
        }

    var itemAnimator: RecyclerView.ItemAnimator?
        get() = binding.suggestionsRecyclerView.itemAnimator
        set(value) {
            binding.suggestionsRecyclerView.itemAnimator = value
        }

    /**
     * Called only from onKey, once per Enter key release, with the text at that moment.
     */
    var onSearchListener: OnTextChangedListener? = null

    var dividerBackground: Drawable
        get() = binding.divider.background
        set(value) {
            binding.divider.background = value
        }

    fun setDividerVisible(value: Boolean) {
        binding.divider.isVisible = value
    }

    /**
     * Must stay above the init block, because Kotlin runs initializers in declaration order and
     * the init block and the margin setters it calls all use binding.
     */
    private val binding: SearchviewBinding =
        SearchviewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The default style comes from defStyleAttr, or from the AppCompat searchViewStyle theme
        // attribute when none is given.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.nz_norbenex_SearchView,
            if (defStyleAttr != 0) defStyleAttr else androidx.appcompat.R.attr.searchViewStyle, /* defStyleAttr */
            0,
        ).apply {
            // getDrawable and getString return null when an attribute is absent, which clears the
            // icon and its description.
            binding.imageViewRight.setImageDrawable(getDrawable(R.styleable.nz_norbenex_SearchView_searchViewRightIcon))
            binding.imageViewRight.contentDescription = getString(R.styleable.nz_norbenex_SearchView_searchViewRightIconContentDescription)

            binding.imageViewLeft.setImageDrawable(getDrawable(R.styleable.nz_norbenex_SearchView_searchViewLeftIcon))
            binding.imageViewLeft.contentDescription = getString(R.styleable.nz_norbenex_SearchView_searchViewLeftIconContentDescription)

            binding.backgroundLayout.background = getDrawable(R.styleable.nz_norbenex_SearchView_searchViewOverlayBackground)

            searchCardMarginLeft = getDimensionPixelSize(R.styleable.nz_norbenex_SearchView_searchCardMarginLeft, 0)
            searchCardMarginTop = getDimensionPixelSize(R.styleable.nz_norbenex_SearchView_searchCardMarginTop, 0)
            searchCardMarginRight = getDimensionPixelSize(R.styleable.nz_norbenex_SearchView_searchCardMarginRight, 0)
            searchCardMarginBottom = getDimensionPixelSize(R.styleable.nz_norbenex_SearchView_searchCardMarginBottom, 0)
            // Without the attribute, the card keeps its inflated elevation truncated to whole
            // pixels: 4.5f becomes 4, then 4.0f.
            searchViewElevation = getDimensionPixelSize(R.styleable.nz_norbenex_SearchView_searchViewElevation, searchViewElevation.toInt()).toFloat()
            searchViewHint = getString(R.styleable.nz_norbenex_SearchView_searchViewHint)
            // Without the attribute, the divider keeps the background from the inflated layout.
            dividerBackground = getDrawable(R.styleable.nz_norbenex_SearchView_searchCardDividerBackground) ?: dividerBackground
            // Recycling must come after the last read, because the typed array cannot be used once
            // it is returned to the pool.
            recycle()
        }

        binding.editText.setOnFocusChangeListener(::onEditTextFocusChanged)
        binding.editText.setOnKeyListener(::onKey)

        binding.suggestionsRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    var onSearchFocusChangeListener: OnFocusChangeListener? = null

    var searchFocused: Boolean
        get() = binding.editText.hasFocus()
        set(newValue) {
            // True only requests focus. False acts only while the field has focus, so clearing an
            // unfocused field leaves the keyboard alone.
            if (newValue) {
                binding.editText.requestFocus()
            } else if (binding.editText.hasFocus()) {
                binding.editText.clearFocus()
                // The keyboard is hidden only when an Activity can be found by unwrapping the
                // context.
                getHostActivity(context)?.let {
                    closeSoftKeyboard(it)
                }
            }
        }

    /**
     * This is the height from the last layout pass, so it is 0 until the bar has been laid out.
     */
    val searchBarHeight: Int
        get() = binding.searchBar.height

    fun measureSearchCardHeight(): Int {
        val searchCard = binding.searchBar
        // A spec of 0 is UNSPECIFIED with size 0, so this gives the bar's natural height even
        // before layout. It replaces the bar's measured size until the next layout pass.
        searchCard.measure(0, 0)

        return searchCard.measuredHeight
    }

    fun setSuggestionListVisible(value: Boolean) {
        // The transition must start before the visibility change so ChangeBounds records the
        // card's old bounds and animates to the new ones instead of jumping.
        animateSearchCardChangeBounds()
        binding.suggestionsRecyclerView.isVisible = value
    }

    fun onBackPressed(): Boolean {
        // Returns true when the press was used to unfocus the search field, and false so the
        // caller can handle back itself.
        return if (searchFocused) {
            searchFocused = false
            true
        } else {
            false
        }
    }

    /**
     * Forwards only onTextChanged. The returned watcher can be passed to removeTextChangedListener
     * to detach it.
     */
    fun doOnTextChanged(onTextChanged: (CharSequence?, Int, Int, Int) -> Unit): TextWatcher {
        val watcher = object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                onTextChanged.invoke(charSequence, start, before, count)
            }

            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) = Unit
        }
        binding.editText.addTextChangedListener(watcher)
        return watcher
    }

    fun setAdapter(suggestionsAdapter: RecyclerView.Adapter<*>?) {
        binding.suggestionsRecyclerView.adapter = suggestionsAdapter
    }

    fun animateSearchCardChangeBounds() {
        TransitionManager.beginDelayedTransition(binding.searchCardView, ChangeBounds())
    }

    /**
     * Null arguments keep the existing margin. For example, top = 8 with a current margin of (16,
     * 0, 16, 0) gives (16, 8, 16, 0). The cast requires the card's layout params to be
     * FrameLayout.LayoutParams.
     */
    private fun setSearchMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
        val searchCard = binding.searchCardView
        val layoutParams = searchCard.layoutParams as LayoutParams

        layoutParams.setMargins(left ?: layoutParams.leftMargin, top ?: layoutParams.topMargin, right ?: layoutParams.rightMargin, bottom ?: layoutParams.bottomMargin)
        searchCard.layoutParams = layoutParams
    }

    private fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean = when (keyCode) {
        // Both down and up events of Enter are consumed so the edit text never handles them
        // itself. Acting only on ACTION_UP gives one search per key press.
        KeyEvent.KEYCODE_ENTER -> {
            if (event.action == KeyEvent.ACTION_UP) {
                // Clearing focus first hides the suggestions and overlay via
                // onEditTextFocusChanged before the listener sees the text. Null text is reported
                // as an empty string.
                searchFocused = false
                onSearchListener?.onTextChanged(text?.toString().orEmpty())
            }
            true
        }

        else -> false
    }

    private fun onEditTextFocusChanged(v: View, hasFocus: Boolean) {
        binding.backgroundLayout.animate()
            .alpha(if (hasFocus) 1f else 0f)
        onSearchFocusChangeListener?.onFocusChange(v, hasFocus)

        if (hasFocus) {
            // A tap on the overlay clears the activity's current focus, which calls this method
            // again with hasFocus false.
            binding.backgroundLayout.setOnClickListener {
                getHostActivity(context)?.let {
                    closeSoftKeyboard(it)
                }
            }
        } else {
            binding.backgroundLayout.setOnClickListener(null)
            // setOnClickListener makes a view clickable even when given null, so this reset stops
            // the hidden overlay from swallowing touches.
            binding.backgroundLayout.isClickable = false
            setSuggestionListVisible(false)
        }
    }

    /**
     * Walks the ContextWrapper chain. A theme wrapper around an Activity returns that Activity
     * after one step, and an application context ends in null.
     */
    private fun getHostActivity(context: Context): Activity? {
        if (context is Activity) {
            return context
        }
        if (context is ContextWrapper) {
            // Unwrap to the base context until the hosting activity is found
            return getHostActivity(context.baseContext)
        }
        return null
    }

    private fun closeSoftKeyboard(activity: Activity) {
        val addedActivity = activity.currentFocus
        if (addedActivity != null) {
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                addedActivity.windowToken,
                0,
            )
            addedActivity.clearFocus()
        }
    }

    /**
     * Wraps the lambda in an OnTextChangedListener and replaces any listener set before.
     */
    fun onSearchListener(listener: (text: String) -> Unit) {
        onSearchListener = object : OnTextChangedListener {
            override fun onTextChanged(text: String) {
                listener.invoke(text)
            }
        }
    }

    @Instrumented
    interface OnTextChangedListener {
        fun onTextChanged(text: String)
    }
}
