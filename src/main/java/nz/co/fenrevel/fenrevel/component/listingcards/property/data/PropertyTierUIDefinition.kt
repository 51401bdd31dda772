package nz.co.fenrevel.fenrevel.component.listingcards.property.data

/**
 * Only imageAspectRatio has no default, so every tier must supply it; every other member falls
 * back to false or 0.
 */
interface PropertyTierUIDefinition {

    /**
     * Show the agent image(s) at all for this tier, and if showing the specified size of the image(s)
     */
    val showAgentImages: Boolean get() = false

    /**
     * Size of the image(s) to display
     */
    val agentImageSize: Int get() = 0

    /**
     * The exact agent image size override required in the single extra image case
     */
    val agentImageSizeSingleOverride: Int get() = 0

    /**
     * Offset to be added _between_ agent images, if showing more than one
     */
    val offsetAgentImages: Int get() = 0

    /**
     * Required aspect ratio for the listing image
     */
    val imageAspectRatio: Float

    /**
     * Bottom Container Height in dp for Android
     */
    val brandingContainerHeight: Int get() = 0
}
