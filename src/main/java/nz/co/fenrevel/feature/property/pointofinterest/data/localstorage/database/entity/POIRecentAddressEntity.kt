package nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.entity

/**
 * An address the member picked recently; id 0 lets the database assign one.
 */
data class POIRecentAddressEntity(
    val id: Long = 0,
    val fullAddress: String,
    val latitude: Double,
    val longitude: Double,
)
