package nz.co.fenrevel.jobs.carousel.data

import androidx.annotation.StringRes

import nz.co.fenrevel.jobs.carousel.R

/**
 * Lists full-time and part-time job types with short codes and annotated string resource ids.
 */
enum class JobType(
    val shortRepresentation: String,
    @StringRes val resourceId: Int
) {
    FULL_TIME("FT", R.string.full_time),
    PART_TIME("PT", R.string.part_time);

    companion object {
        fun fromShortRepresentaion(representation: String?): JobType? =
            when (representation) {
                FULL_TIME.shortRepresentation -> FULL_TIME
                PART_TIME.shortRepresentation -> PART_TIME
                else -> null
            }
    }
}
