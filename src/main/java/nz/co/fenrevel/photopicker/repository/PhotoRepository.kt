/*
 * Single-operation contract: accept a batch of PhotoState items to save.
 */
package nz.co.fenrevel.photopicker.repository

import nz.co.fenrevel.photopicker.model.PhotoState

interface PhotoRepository {
    fun savePhotos(photos : List<PhotoState>)
}
