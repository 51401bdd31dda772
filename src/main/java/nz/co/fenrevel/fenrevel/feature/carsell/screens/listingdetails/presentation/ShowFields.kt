/*
 * Screen state holding only the list of fields to render.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.presentation

import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BaseField

class ShowFields(fields: List<BaseField>) : ListingDetailsViewState(fields)
