/*
 * A view event that hands the given Alertable to the view.
 */
package nz.co.fenrevel.fenrevel.feature.addressverification

import nz.co.fenrevel.common.alertables.Alertable

data class ShowAlertable(val alertable: Alertable) : AddressVerificationViewEvent()
