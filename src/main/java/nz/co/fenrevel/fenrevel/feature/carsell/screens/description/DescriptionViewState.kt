/*
 * Sealed root of what the description screen renders, produced by
 * DescriptionViewModel.stateMapper.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.description

sealed class DescriptionViewState
