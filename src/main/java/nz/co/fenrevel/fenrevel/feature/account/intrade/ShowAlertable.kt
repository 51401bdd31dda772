package nz.co.fenrevel.fenrevel.feature.account.intrade

import nz.co.fenrevel.common.alertables.Alertable

/**
 * Event for when an alertable should be shown
 * Properties:
 * @property alertable containing info to complete an action in the alertable dialog
 */
data class ShowAlertable(val alertable: Alertable) : InTradeViewEvent()
