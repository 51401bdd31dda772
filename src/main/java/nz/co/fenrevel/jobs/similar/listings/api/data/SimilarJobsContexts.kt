/*
 * Maps each similar-jobs request context to a fixed integer value.
 */
package nz.co.fenrevel.jobs.similar.listings.api.data

enum class SimilarJobsContexts(val value: Int) {
    HOME(0),
    LDP(2),
    POSTAPPLY(4),
}
