/*
 * State carrying the field list the bundle screen shows, in display order.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.presentation

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BaseField

data class ShowOptions(val fields: List<BaseField>) : BundleViewState()
