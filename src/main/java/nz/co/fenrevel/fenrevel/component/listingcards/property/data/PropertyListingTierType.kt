package nz.co.fenrevel.fenrevel.component.listingcards.property.data

/**
 * Add default UI specifications for the known tier levels, which have standardised UI definitions.
 */
enum class PropertyListingTierType : PropertyTierUIDefinition {
    Platinum {
        override val showAgentImages = true
        override val agentImageSize: Int = 48
        override val agentImageSizeSingleOverride: Int = 56
        override val imageAspectRatio = 1.15f
        // This private flag is never read, so it does not change the tier's layout.
        private val useProminentCoverImage = true
        private val showBranding = true
        // The 68 is a fixed height that the tier's branding depends on; unlike the other image
        // fields it is not a default.
        override val brandingContainerHeight = 68 // exact height required for this tier
    },
    /**
     * GoldSilver is the only tier that spreads its agent images apart, by 40 between images.
     */
    GoldSilver {
        override val showAgentImages = true
        override val agentImageSize: Int = 48
        override val agentImageSizeSingleOverride: Int = 48
        override val offsetAgentImages: Int = 40
        override val imageAspectRatio = 1.4444f
        private val showBranding = true
        override val brandingContainerHeight = 48 // exact height required for this tier
    },
    Starter {
        override val showAgentImages = false
        override val imageAspectRatio = 1.777f
        private val showBranding = true
        override val brandingContainerHeight = 40 // exact height required for this tier
    },
    /**
     * Basic keeps every interface default: no agent images, no offset and a branding height of 0.
     */
    Basic {
        override val imageAspectRatio = 1.777f
    },
    PlatinumRecommendation {
        override val showAgentImages = true
        override val agentImageSize = 44
        override val agentImageSizeSingleOverride: Int = 44
        override val offsetAgentImages: Int = 40
        override val imageAspectRatio = 1.4444f
        private val showBranding = true
        override val brandingContainerHeight = 45 // exact height required for this tier
    }
}
