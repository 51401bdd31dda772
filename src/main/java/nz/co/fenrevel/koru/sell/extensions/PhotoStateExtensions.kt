/*
 * Turns photo states into attribute value inputs: it keeps only photos whose status is uploaded
 * and that have an id, and sends each id as a Long.
 */
package nz.co.fenrevel.koru.sell.extensions

import com.apollographql.apollo.api.Optional
import nz.co.fenrevel.koru.type.AttrValueInput
import nz.co.fenrevel.koru.type.PhotoInput
import nz.co.fenrevel.photopicker.model.PhotoState
import nz.co.fenrevel.photopicker.model.PhotoStatus

fun List<PhotoState>.toUploadedPhotoAttributes(): List<AttrValueInput> {
    return this.filter { it.photoStatus == PhotoStatus.UPLOADED }
        .mapNotNull { it.photoId }.map {
            AttrValueInput(
                photoValue = Optional.present(PhotoInput(id = it.toLong()))
            )
        }
}
