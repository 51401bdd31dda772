/*
 * State that shows the form with the given fields and adds nothing beyond the base.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.presentation

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BaseField

class ShowFields(fields: List<BaseField>) : ListingDetailsViewState(fields)
