/*
 * Screen state holding an ordered list of sections, compared by value through data class equality.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section

data class MotorsHomeViewState(
    val sections: List<Section>
)
