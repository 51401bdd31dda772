package nz.co.fenrevel.jobs.matching.api.data.model

/**
 * The recommended job of the matching API is the one model the jobs home already builds and
 * parcels; the API names it here so its callers share that one class.
 */
typealias RecommendedJob = nz.co.fenrevel.jobs.feature.home.presentation.recommended.model.RecommendedJob
