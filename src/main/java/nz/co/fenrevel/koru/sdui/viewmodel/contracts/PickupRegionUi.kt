package nz.co.fenrevel.koru.sdui.viewmodel.contracts

/**
 * A region the courier can collect from. The drop-down shows each option through toString, so it
 * gives the region's name.
 */
public data class PickupRegionUi(
    public val id: Long,
    public val name: String,
) {
    override fun toString(): String = name
}
