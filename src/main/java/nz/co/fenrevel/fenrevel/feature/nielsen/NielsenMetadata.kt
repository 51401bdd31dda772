/*
 * Builds metadata JSON for an asset from its id, subbrand and section; type is always "static"
 * here because nielsenMetadataForAssetId never passes one.
 */
package nz.co.fenrevel.fenrevel.feature.nielsen

import org.json.JSONObject

internal data class NielsenMetadata(
    private val assetId: String,
    private val subbrand: String,
    private val section: String,
    private val type: String = "static"
) {
    fun toMap() =
        mapOf(
            "assetid" to assetId,
            "subbrand" to subbrand,
            "section" to section,
            "type" to type
        )
}

fun nielsenMetadataForAssetId(
    assetId: String,
    subbrand: String,
    section: String
) = JSONObject(NielsenMetadata(assetId, subbrand, section).toMap())
