package nz.co.fenrevel.fenrevel.widget

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An edit text that keeps the text watchers added to it, so a recycled view can drop all of them
 * at once with [clearTextChangedListeners] before it is bound again.
 */
class SafeWatchingEditTextWithPrefix @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    // Null while the super constructor runs, which may add watchers of its own before this is set.
    private var watchers: MutableList<TextWatcher>? = mutableListOf()

    override fun addTextChangedListener(watcher: TextWatcher?) {
        super.addTextChangedListener(watcher)
        if (watcher != null) watchers?.add(watcher)
    }

    override fun removeTextChangedListener(watcher: TextWatcher?) {
        super.removeTextChangedListener(watcher)
        watchers?.remove(watcher)
    }

    /**
     * Removes every text watcher added through [addTextChangedListener].
     */
    fun clearTextChangedListeners() {
        watchers?.let { added ->
            added.toList().forEach { super.removeTextChangedListener(it) }
            added.clear()
        }
    }
}
