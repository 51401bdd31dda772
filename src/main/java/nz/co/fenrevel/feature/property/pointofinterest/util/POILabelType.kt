package nz.co.fenrevel.feature.property.pointofinterest.util

import androidx.annotation.DrawableRes
import nz.norbenex.R as TangramR

/**
 * The kind of label a saved place or address carries; [value] is the label option's value it
 * matches and [icon] the drawable it shows with. A place with no other kind is Custom: its name is
 * the member's own.
 */
enum class POILabelType(
    val value: String,
    @DrawableRes val icon: Int,
) {
    Custom("custom", TangramR.drawable.location_1),
}
