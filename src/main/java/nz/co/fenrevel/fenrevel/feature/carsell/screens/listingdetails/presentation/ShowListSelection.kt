/*
 * Screen state carrying the field list together with a list selection dialog field to present
 * alongside it.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.presentation

import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BaseField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.ListSelectionDialogField

class ShowListSelection(
    fields: List<BaseField>,
    val listSelection: ListSelectionDialogField,
    flag: Boolean
) : ListingDetailsViewState(fields)
