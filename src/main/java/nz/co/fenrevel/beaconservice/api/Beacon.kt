package nz.co.fenrevel.beaconservice.api

/**
 * One beacon as the service receives it: what happened, when (ISO-8601), to whom, and its details.
 */
data class Beacon(
    val name: String,
    val timestamp: String,
    val uniqueClientId: String,
    val memberId: String?,
    val properties: Map<String, Any?>,
)
