/*
 * A field with mutable, optional title and subtitle text and optional UrlData, passing the
 * Screen's name to BaseField.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.Screen

open class TitleSubtitleField(
        val screen: Screen,
        var title: String? = null,
        var subtitle: String? = null,
        val urlData: UrlData? = null) : BaseField(screen.name)
