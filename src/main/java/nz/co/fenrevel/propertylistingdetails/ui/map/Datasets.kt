/*
 * Each flood layer with its label and fill-colour resources, resolved against a Context when
 * drawn. MapViewState keys its layer on/off map by these entries, all off at first.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.ui.map.components.MapTypeOption

/**
 * The flood map layers the map screen can show over the listing's map.
 */
enum class Datasets(@StringRes private val label: Int, @ColorRes private val fillColor: Int) {
    FLOOD_PLAINS(R.string.flood_plains, R.color.flood_plains),
    FLOOD_PRONE_AREAS(R.string.flood_prone_areas, R.color.flood_prone_areas),
    OVERFLOW_DATA(R.string.overland_flow_paths, R.color.flood_prone_areas),
    ;

    fun getLabel(context: Context): String = context.getString(label)

    /**
     * The colour depends only on the dataset; mapType is accepted but never read.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getFillColor(context: Context, mapType: MapTypeOption): Int = ContextCompat.getColor(context, fillColor)
}
