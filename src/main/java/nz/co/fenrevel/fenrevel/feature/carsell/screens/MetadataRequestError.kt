/*
 * View event that carries the alert for a failed metadata request.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens

import nz.co.fenrevel.common.alertables.Alertable

internal class MetadataRequestError(val alertable: Alertable) : NavigationViewEvent()
