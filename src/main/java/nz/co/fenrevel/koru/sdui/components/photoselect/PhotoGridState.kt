/*
 * Holds the photo list for the SDUI photo grid and adds a maximum count that defaults to 20.
 */
package nz.co.fenrevel.koru.sdui.components.photoselect

import nz.co.fenrevel.photopicker.model.PhotoListState
import nz.co.fenrevel.photopicker.model.PhotoState

data class PhotoGridState(
    override val photos: List<PhotoState> = emptyList(),
    val maxPhotosCount: Int = 20
): PhotoListState()
