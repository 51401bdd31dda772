/*
 * True only when all four lists are null or empty; filters, job profile and similar jobs are
 * ignored.
 */
@file:JvmName("HomeDataKt")

package nz.co.fenrevel.jobs.feature.home.model

fun HomeData.isEmpty(): Boolean {
    return searches.isNullOrEmpty() && closingSoonJobs.isNullOrEmpty() && recommendedJobs.isNullOrEmpty() && appliedJobs.isNullOrEmpty()
}
