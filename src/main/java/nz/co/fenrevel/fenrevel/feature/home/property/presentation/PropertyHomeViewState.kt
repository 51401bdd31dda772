/*
 * Ordered display sections produced by PropertyHomeStateMapper from a PropertyHomeState.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation

import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section

data class PropertyHomeViewState(val sections: List<Section>)
