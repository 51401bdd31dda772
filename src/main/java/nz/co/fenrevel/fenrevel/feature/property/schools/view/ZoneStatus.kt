/*
 * Declaration order matters: the ordinals drive the in-zone-first sorting of school lists.
 */
package nz.co.fenrevel.fenrevel.feature.property.schools.view

enum class ZoneStatus(val value: String) {
    IN_ZONE("In zone"),
    UNZONED("Unzoned"),
    OUT_OF_ZONE("Out of zone"),
}
