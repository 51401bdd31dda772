package nz.co.fenrevel.feature.property.pointofinterest.api.extenstions

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import nz.co.fenrevel.feature.property.pointofinterest.api.PointOfInterestInfo

/**
 * The info as a JSON object whose keys are the field names.
 */
fun PointOfInterestInfo.toJsonString(): String = Json.encodeToString(this)
