/*
 * Provides a paging bar with back and forward MaterialButtons taken from the bottom_paging_bar
 * layout, which is inflated into this ConstraintLayout at construction. Each setter takes a Button
 * value to pick one of the two buttons, finds it by id on every call, and changes only that
 * button.
 */
package nz.co.fenrevel.fenrevel.component

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import nz.co.fenrevel.fenrevel.R

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that XML inflation and
 * code use, with attrs defaulting to null and defStyleAttr to 0.
 */
class BottomPagingBar @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    :
    ConstraintLayout(context, attrs, defStyleAttr) {

    // Selects which of the two paging buttons a setter acts on.
    enum class Button {
        BACK, FORWARD
    }

    init {
        inflate(context, R.layout.bottom_paging_bar, this)
    }

    fun setVisible(button: Button, visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
        val visibility = if (visible) View.VISIBLE else View.GONE

        when (button) {
            Button.BACK -> {
                val pagingButton = findViewById<MaterialButton>(R.id.pagingBarBackButton)
                pagingButton.visibility = visibility
            }
            Button.FORWARD -> {
                val pagingButton = findViewById<MaterialButton>(R.id.pagingBarForwardButton)
                pagingButton.visibility = visibility
            }
        }
    }

    fun setEnabled(button: Button, enabled: Boolean) {
        when (button) {
            Button.BACK -> {
                val pagingButton = findViewById<MaterialButton>(R.id.pagingBarBackButton)
                pagingButton.isEnabled = enabled
            }
            Button.FORWARD -> {
                val pagingButton = findViewById<MaterialButton>(R.id.pagingBarForwardButton)
                pagingButton.isEnabled = enabled
            }
        }
    }

    // text is a string resource id, not literal text.
    fun setText(button: Button, @StringRes text: Int) {
        when (button) {
            Button.BACK -> {
                val pagingButton = findViewById<MaterialButton>(R.id.pagingBarBackButton)
                pagingButton.setText(text)
            }
            Button.FORWARD -> {
                val pagingButton = findViewById<MaterialButton>(R.id.pagingBarForwardButton)
                pagingButton.setText(text)
            }
        }
    }

    fun setTextColor(button: Button, @ColorRes colorResId: Int) {

        // Loaded as a ColorStateList so that a selector resource can give the text different
        // colors for different button states, such as disabled.
        val colorStateList: ColorStateList? = ContextCompat.getColorStateList(context, colorResId)

        when (button) {
            Button.BACK -> {
                val pagingButton = findViewById<MaterialButton>(R.id.pagingBarBackButton)
                pagingButton.setTextColor(colorStateList)
            }
            Button.FORWARD -> {
                val pagingButton = findViewById<MaterialButton>(R.id.pagingBarForwardButton)
                pagingButton.setTextColor(colorStateList)
            }
        }
    }

    fun setOnClickListener(button: Button, onClick: () -> Unit) {
        when (button) {
            Button.BACK -> {
                val pagingButton = findViewById<MaterialButton>(R.id.pagingBarBackButton)
                // The lambda ignores the clicked View, and setting a listener again replaces the
                // button's earlier one.
                pagingButton.setOnClickListener { onClick() }
            }
            Button.FORWARD -> {
                val pagingButton = findViewById<MaterialButton>(R.id.pagingBarForwardButton)
                pagingButton.setOnClickListener { onClick() }
            }
        }
    }
}
