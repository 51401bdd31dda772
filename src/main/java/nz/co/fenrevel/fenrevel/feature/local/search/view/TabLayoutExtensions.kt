package nz.co.fenrevel.fenrevel.feature.local.search.view

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import com.google.android.material.tabs.TabLayout

// Utility function to make the tab text bold
private fun setBold(tab: TabLayout.Tab) {
    // Reuses an existing SpannableString so spans already on it are kept; other text types are
    // copied.
    val currentText = tab.text as? SpannableString ?: SpannableString(tab.text)
    // The range end equals the length, used as an exclusive span end, covering every character.
    val range = 0..currentText.length
    currentText.setSpan(StyleSpan(Typeface.BOLD), range.first, range.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    tab.text = currentText
}

internal fun TabLayout.applyBoldTextStyling() {

    /*apply bold style to the selected tab when the tab layout is shown before
       TabLayout.OnTabSelectedListener gets called
       */
    getTabAt(selectedTabPosition)?.also(::setBold)

    // Listener is added on every call; calling this twice registers duplicate listeners.
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabUnselected(tab: TabLayout.Tab) {
            (tab.text as? Spannable)?.run {
                /*
                 remove all spans to deselect bold style of the bolded tab.
                 The range runs from 0 to `length` to cover all characters,
                 and Any::class.java includes all span types
                */
                getSpans(0, length, Any::class.java).forEach {
                    this.removeSpan(it)
                }
                // assign the unbold text
                tab.text = this
            }
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            // Apply bold style to the selected tab
            setBold(tab)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    })
}
