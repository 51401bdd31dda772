/*
 * Contract giving each sales event type a display colour and a drawable resource ID for its icon.
 */
package nz.co.fenrevel.fenrevel.feature.property.salesevent.view

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

interface ISalesEventType {

    val color: Color

    @get:DrawableRes
    val iconRes: Int
}
