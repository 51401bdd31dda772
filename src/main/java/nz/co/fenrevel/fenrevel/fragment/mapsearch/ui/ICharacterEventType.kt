/*
 * Contract for a characteristic type: a drawable icon plus number-to-text formatting.
 */
package nz.co.fenrevel.fenrevel.fragment.mapsearch.ui

import androidx.annotation.DrawableRes

interface ICharacterEventType {

    @get:DrawableRes
    val iconRes: Int

    fun displayValue(value: Number): String {

        return value.toInt().toString()
    }
}
