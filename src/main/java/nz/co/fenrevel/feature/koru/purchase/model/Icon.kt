/*
 * Holds an icon's address as a string and its optional type.
 */
package nz.co.fenrevel.feature.koru.purchase.model

import nz.co.fenrevel.koru.type.IconType

data class Icon(
    val iconUrl: String?,
    val iconType: IconType?
)
