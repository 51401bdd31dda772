/*
 * Immutable postal address of five strings; its data-class equality compares every field.
 */
package nz.co.fenrevel.fenrevel.feature.addressverification

data class Address(
    val name: String,
    val street: String,
    val suburb: String,
    val city: String,
    val areaCode: String
)
