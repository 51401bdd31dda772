/*
 * Metadata contract saying whether a config entry is an experimental feature.
 */
package co.nz.fenrevel.remoteconfig.api

interface ExperimentalFeatureMetadata {

    val isExperimentalFeature: Boolean
}
