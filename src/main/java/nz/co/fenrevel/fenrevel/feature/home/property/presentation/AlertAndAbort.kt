/*
 * A view event for the property home screen that carries a single Alertable.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation

import nz.co.fenrevel.common.alertables.Alertable

data class AlertAndAbort(val alertable: Alertable) : PropertyHomeViewEvent()
