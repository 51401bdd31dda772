/*
 * Another Alertable-carrying view event; plain class, so it is compared by identity.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view

import nz.co.fenrevel.common.alertables.Alertable

class AlertWarning(val alertable: Alertable) : ConfirmPurchaseViewEvent()
