package nz.co.fenrevel.jobs.matching.api.data.model

/**
 * The recommended jobs list of the matching API: the jobs home's model, named here for the API's
 * callers.
 */
typealias RecommendedJobs = nz.co.fenrevel.jobs.feature.home.presentation.recommended.model.RecommendedJobs
