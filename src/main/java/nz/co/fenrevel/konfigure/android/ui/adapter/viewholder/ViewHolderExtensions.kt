package nz.co.fenrevel.konfigure.android.ui.adapter.viewholder

import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import nz.co.fenrevel.konfigure.android.R

/**
 * Marks a title whose item has a value set on the device with a dot at its end.
 */
fun TextView.showAsModified(isModified: Boolean) {
    val marker = if (isModified) {
        AppCompatResources.getDrawable(context, R.drawable.shape_modified_circle)
    } else {
        null
    }
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, marker, null)
}
