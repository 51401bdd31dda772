/*
 * Photo lifecycle stages, each paired with an integer status code.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model

enum class PhotoStatus(val status: Int) {
    CREATED(-1),
    SETPHOTO(1),
    SAVING(20),
    SAVED_LOCALLY(40),
    UPLOAD_IN_PROGRESS(80),
    UPLOADED(100),
    SET_PHOTO_FAILED_UPLOAD(-2),
}
