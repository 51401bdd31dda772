/*
 * Lists four kinds of property event, each pairing a display label with its own theme colour and
 * icon drawable.
 */
package nz.co.fenrevel.fenrevel.feature.property.salesevent.view

import androidx.compose.ui.graphics.Color
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.theme.bluffoyster300
import nz.norbenex.compose.theme.feijoa400
import nz.norbenex.compose.theme.hebe500
import nz.norbenex.compose.theme.paua400

/**
 * Each constant overrides both ISalesEventType properties in its own body, so any new constant
 * must supply a color and an iconRes as well.
 */
enum class SalesEventType(val value: String) : ISalesEventType {
    SOLD(value = "Sold") {
        override val color: Color = feijoa400
        override val iconRes: Int = R.drawable.ic_property_event_tag
    },
    CAPITAL_VALUE(value = "Capital Value") {
        override val color: Color = bluffoyster300
        override val iconRes: Int = R.drawable.ic_property_event_cv
    },
    CONSENT_ISSUED(value = "Consent issued") {
        override val color: Color = hebe500
        override val iconRes: Int = R.drawable.ic_property_event_doc
    },
    /**
     * The constant name differs from its label, which reads "Decade built".
     */
    HOME_BUILT(value = "Decade built") {
        override val color: Color = paua400
        override val iconRes: Int = R.drawable.ic_property_event_house
    };
}
