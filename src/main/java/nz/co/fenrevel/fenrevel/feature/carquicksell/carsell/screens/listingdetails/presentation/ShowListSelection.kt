/*
 * State that pairs the form fields with a list selection dialog field, exposed as listSelection
 * alongside the inherited fields property.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.presentation

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BaseField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.ListSelectionDialogField

class ShowListSelection(
        fields: List<BaseField>,
        val listSelection: ListSelectionDialogField,
        isLoading: Boolean
) : ListingDetailsViewState(fields)
