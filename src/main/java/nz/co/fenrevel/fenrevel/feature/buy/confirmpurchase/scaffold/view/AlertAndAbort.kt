/*
 * View event wrapping an Alertable; plain class, so equality is identity.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view

import nz.co.fenrevel.common.alertables.Alertable

class AlertAndAbort(val alertable: Alertable) : ConfirmPurchaseViewEvent()
