/*
 * View event for a failed metadata request, carrying an Alertable for the receiver.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens

import nz.co.fenrevel.common.alertables.Alertable

class MetadataRequestError(val alertable: Alertable) : NavigationViewEvent()
