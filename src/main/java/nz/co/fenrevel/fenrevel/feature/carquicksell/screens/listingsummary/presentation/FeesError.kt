/*
 * A listing summary view event that carries an Alertable for the fees error case.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.presentation

import nz.co.fenrevel.common.alertables.Alertable

class FeesError(val alertable: Alertable) : ListingSummaryViewEvent()
