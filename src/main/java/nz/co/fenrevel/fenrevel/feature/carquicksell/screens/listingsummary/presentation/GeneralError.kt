/*
 * A listing summary view event that carries an Int message resource instead of an Alertable.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.presentation

class GeneralError(val messageRes: Int) : ListingSummaryViewEvent()
