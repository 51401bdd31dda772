/*
 * View state holding the ordered fields the bundle screen renders.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.presentation

import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BaseField

data class ShowOptions(val fields: List<BaseField>) : BundleViewState()
