package nz.co.fenrevel.fenrevel.config.experimentalfeatures

/**
 * Sent once the config items are read; isEmpty is true when none of them is an experimental
 * feature.
 */
data class ConfigRetrieved(val isEmpty: Boolean) : ExperimentalFeaturesEvent()
