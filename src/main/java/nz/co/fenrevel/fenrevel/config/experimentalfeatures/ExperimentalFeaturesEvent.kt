package nz.co.fenrevel.fenrevel.config.experimentalfeatures

/**
 * Events that change the experimental features screen state.
 */
sealed class ExperimentalFeaturesEvent
