/*
 * A subtitle with optional button text and icon, passing the given Screen's name to BaseField.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.Screen

open class SubtitleField(
        screen: Screen,
        val subtitle: Int,
        val buttonText: Int? = null,
        val buttonIcon: Int? = null) : BaseField(screen.name)
