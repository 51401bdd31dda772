/*
 * Sealed view state for listing details; every state carries the field list to render.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.presentation

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BaseField

sealed class ListingDetailsViewState(val fields: List<BaseField>)
