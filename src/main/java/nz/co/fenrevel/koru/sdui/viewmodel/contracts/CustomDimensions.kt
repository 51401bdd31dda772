/*
 * Bundles three dimensions with a volume error message.
 */
package nz.co.fenrevel.koru.sdui.viewmodel.contracts

data class CustomDimensions(
    val width: Dimension = Dimension(),
    val height: Dimension = Dimension(),
    val length: Dimension = Dimension(),
    val volumeErrorMessage: String = "",
) {
    /**
     * A default instance fails, because default Dimensions have no bounds and so are never valid.
     */
    fun isValid(): Boolean =
        width.isValid() && height.isValid() && length.isValid() && volumeErrorMessage.isEmpty()
}
