package nz.co.fenrevel.fenrevel.feature.carquicksell.screens

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.PhotoUploadState

/**
 * The repository's latest photo upload state, which replaces the one in NavigationState.
 */
class PhotoUploadStateChangedEvent(val photoUploadState: PhotoUploadState) : NavigationEvent()
