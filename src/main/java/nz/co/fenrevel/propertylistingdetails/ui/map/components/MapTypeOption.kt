package nz.co.fenrevel.propertylistingdetails.ui.map.components

import android.content.Context
import androidx.annotation.StringRes
import com.google.maps.android.compose.MapType
import nz.co.fenrevel.propertylistingdetails.R

/**
 * The map types offered in the map screen's menu, in menu order, each with the Google map type it
 * draws.
 */
enum class MapTypeOption(@StringRes private val displayName: Int, val mapType: MapType) {
    NORMAL(R.string.map_type_normal, MapType.NORMAL),
    SATELLITE(R.string.map_type_satellite, MapType.SATELLITE),
    HYBRID(R.string.map_type_hybrid, MapType.HYBRID),
    ;

    fun toDisplayName(context: Context): String = context.getString(displayName)
}
