package nz.co.fenrevel.addresspicker.data.model

/**
 * One address suggestion: the full address as one comma-separated line, and the id it is known by.
 */
data class AddressItem(
    val fullAddress: String,
    val id: String
)
