package nz.co.fenrevel.media.data

/**
 * One item of a listing's media gallery: a [Photo], a [Video], a [ThreeDTour] or an [InstavidSpin].
 */
sealed class Media
