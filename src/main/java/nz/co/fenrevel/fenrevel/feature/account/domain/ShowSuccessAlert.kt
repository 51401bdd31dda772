/*
 * View event carrying an alertable to show as a success.
 */
package nz.co.fenrevel.fenrevel.feature.account.domain

import nz.co.fenrevel.common.alertables.Alertable

data class ShowSuccessAlert(val alertable: Alertable) : PersonalDetailsViewEvent()
