/*
 * Read-only property delegate that centres a list item horizontally when the profile_width
 * dimension is configured as positive. Otherwise it yields null and the item keeps its params.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import nz.co.fenrevel.jobs.profile.R

internal class ProfileCenterViewHolderDelegate(private val parent: ViewGroup, private val itemView: View) : ReadOnlyProperty<RecyclerView.ViewHolder, RecyclerView.LayoutParams?> {

    // Centres the item horizontally when a fixed profile width is configured
    override fun getValue(thisRef: RecyclerView.ViewHolder, property: KProperty<*>): RecyclerView.LayoutParams? {
        val outValue = TypedValue()
        // Reads the raw value, resolving references, so its data can be checked against zero
        // before the pixel width is used.
        parent.resources.getValue(R.dimen.profile_width, outValue, true)
        return if (outValue.data > 0) {
            val width = parent.resources.getDimension(R.dimen.profile_width)
            // For example, a 1080px parent and a 720px width give 180px margins on both sides.
            val sideSpace = ((parent.width - width) / 2f).toInt()
            val params = itemView.layoutParams as RecyclerView.LayoutParams
            // Changes the item's own params in place and keeps its top and bottom margins.
            params.setMargins(sideSpace, params.topMargin, sideSpace, params.bottomMargin)
            return params
        } else null
    }
}
