/*
 * Declares a read-only flag telling whether metadata belongs to an experimental feature.
 */
package nz.co.fenrevel.fenrevel.config.metadata

interface ExperimentalFeatureMetadata {
    val isExperimentalFeature: Boolean
}
