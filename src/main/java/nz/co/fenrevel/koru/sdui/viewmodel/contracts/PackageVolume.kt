/*
 * A volume range with a unit; unit is private but still counts in equality.
 */
package nz.co.fenrevel.koru.sdui.viewmodel.contracts

data class PackageVolume(
    private val unit: String,
    val min: Double,
    val max: Double,
)
