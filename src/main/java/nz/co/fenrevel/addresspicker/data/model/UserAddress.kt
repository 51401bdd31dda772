package nz.co.fenrevel.addresspicker.data.model

/**
 * An address the member typed in by hand; suburb and the second street line may be empty.
 */
data class UserAddress(
    val name: String,
    val address1: String,
    val address2: String,
    val suburb: String,
    val city: String,
    val postcode: String,
    val country: String
)
