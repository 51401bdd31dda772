package nz.co.fenrevel.jobs.carousel.data

import nz.co.fenrevel.jobs.carousel.R

/**
 * Pairs each job duration with a short code and a string resource, and the companion maps a code
 * back to its constant.
 */
enum class JobDuration(val shortRepresentation: String, val resourceId: Int) {
    PERMANENT("PER", R.string.permanent),
    CONTRACT("CT", R.string.contract);

    companion object {
        fun fromShortRepresentaion(rep: String?): JobDuration? =
            when (rep) {
                PERMANENT.shortRepresentation -> PERMANENT
                CONTRACT.shortRepresentation -> CONTRACT
                else -> null
            }
    }
}
