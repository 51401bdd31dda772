/*
 * Holds one packaging type for the UI, with its dimension and weight options. It reports whether
 * any dimension can take a custom value.
 */
package nz.co.fenrevel.koru.sdui.viewmodel.contracts

public data class PackagingTypeUi(
    private val id: Long,
    public val displayName: String,
    public val dimensionOptions: List<DimensionOption>,
    public val weightOptions: List<WeightOption>,
    public val requiresPickupRegion: Boolean,
    public val volume: PackageVolume?,
) {
    // True when any option has a dimension whose min and max differ
    public fun allowCustomDimension(): Boolean {
        // Null dimensions are dropped. An empty option list gives false, and a width with min 10
        // and max 20 gives true.
        return dimensionOptions.any({ option ->
            listOfNotNull(
                option.width,
                option.height,
                option.length,
            )
                .any({ dimension -> dimension.min != dimension.max }) })
    }
}
