/*
 * Kinds of event on a property's sales timeline, each carrying a value string, a theme colour and
 * a drawable icon resource, so one constant sets how its event is labelled and drawn.
 */
package nz.co.fenrevel.property.listingdetails.salesevent

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import nz.co.fenrevel.property.listingdetails.R
import nz.norbenex.compose.theme.bluffoyster300
import nz.norbenex.compose.theme.feijoa400
import nz.norbenex.compose.theme.hebe500
import nz.norbenex.compose.theme.paua400

enum class SalesEventType(
    val value: String,
    val color: Color,
    @DrawableRes val iconRes: Int,
) {
    SOLD(value = "Sold", color = feijoa400, iconRes = R.drawable.ic_property_event_tag),
    CAPITAL_VALUE(value = "Capital Value", color = bluffoyster300, iconRes = R.drawable.ic_property_event_cv),
    CONSENT_ISSUED(value = "Consent issued", color = hebe500, iconRes = R.drawable.ic_property_event_doc),

    /**
     * Its value reads "Decade built" rather than echoing the constant's name, so the two differ.
     */
    HOME_BUILT(value = "Decade built", color = paua400, iconRes = R.drawable.ic_property_event_house),
}
