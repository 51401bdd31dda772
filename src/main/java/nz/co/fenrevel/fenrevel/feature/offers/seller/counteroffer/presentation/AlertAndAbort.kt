/*
 * View event holding an Alertable built from a thrown failure.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.presentation

import nz.co.fenrevel.common.alertables.Alertable

internal data class AlertAndAbort(val alertable: Alertable) : CounterOfferViewEvent()
