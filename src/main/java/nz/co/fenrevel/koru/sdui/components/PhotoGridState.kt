/*
 * Holds the photos for a grid, starting empty, with a default cap of 20.
 */
package nz.co.fenrevel.koru.sdui.components

import nz.co.fenrevel.photopicker.model.PhotoListState
import nz.co.fenrevel.photopicker.model.PhotoState

data class PhotoGridState(
    override val photos: List<PhotoState> = emptyList(),
    val maxPhotosCount: Int = 20
) : PhotoListState()
