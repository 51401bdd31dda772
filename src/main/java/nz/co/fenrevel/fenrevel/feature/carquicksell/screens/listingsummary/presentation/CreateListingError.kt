/*
 * A listing summary view event that carries an Alertable for the create listing error case.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.presentation

import nz.co.fenrevel.common.alertables.Alertable

class CreateListingError(val alertable: Alertable) : ListingSummaryViewEvent()
