/*
 * Data-class view event, so two instances with equal alertables compare equal.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view

import nz.co.fenrevel.common.alertables.Alertable

data class AlertAndRefresh(val alertable: Alertable) : ConfirmPurchaseViewEvent()
