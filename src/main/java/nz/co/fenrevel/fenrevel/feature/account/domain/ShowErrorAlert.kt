/*
 * View event carrying an alertable to show as an error.
 */
package nz.co.fenrevel.fenrevel.feature.account.domain

import nz.co.fenrevel.common.alertables.Alertable

data class ShowErrorAlert(val alertable: Alertable) : PersonalDetailsViewEvent()
