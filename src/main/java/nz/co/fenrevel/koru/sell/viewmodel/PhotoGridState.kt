/*
 * Photo grid state whose photo list starts empty and whose count limit defaults to 20.
 */
package nz.co.fenrevel.koru.sell.viewmodel

import nz.co.fenrevel.photopicker.model.PhotoListState
import nz.co.fenrevel.photopicker.model.PhotoState

data class PhotoGridState(
    override val photos: List<PhotoState> = emptyList(),
    val maxPhotosCount: Int = 20
) : PhotoListState()
