/*
 * Base for listing details screen states, each carrying the fields to render.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.presentation

import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BaseField

sealed class ListingDetailsViewState(val fields: List<BaseField>)
