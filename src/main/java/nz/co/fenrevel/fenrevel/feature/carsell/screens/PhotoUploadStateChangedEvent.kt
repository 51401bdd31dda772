/*
 * Navigation event carrying a new photo upload state, which NavigationState.reduce stores
 * unchanged.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens

import nz.co.fenrevel.fenrevel.feature.carsell.data.PhotoUploadState

class PhotoUploadStateChangedEvent(val photoUploadState: PhotoUploadState): NavigationEvent()
