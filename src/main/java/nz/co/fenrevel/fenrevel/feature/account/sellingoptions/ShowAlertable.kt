/*
 * View event asking the screen to show an alert, optionally hiding progress.
 */
package nz.co.fenrevel.fenrevel.feature.account.sellingoptions

import nz.co.fenrevel.common.alertables.Alertable

data class ShowAlertable(val alertable: Alertable?, val hideProgress: Boolean) : SellingOptionsViewEvent()
