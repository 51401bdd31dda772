/*
 * Serializable model holding one private path string, with no public accessor.
 */
package nz.co.fenrevel.topsort.analytics.api.model

import kotlinx.serialization.Serializable

@Serializable
data class Placement(
    private val path: String,
)
