/*
 * Declares the Tangerine campaign settings as delegated properties: a show-prompt flag defaulting
 * to false, image and terms-and-conditions URLs, a prompt interval, and title, subtitle,
 * call-to-action and terms button texts. Every property hands ConfigRegistrar a remote key, a
 * default value, a metadata provider and the value's class. Each setting gets its own metadata and
 * provider pair, built inline. The interval is held as a String with default "7", so code reading
 * it must parse the number itself; its title gives the unit as days.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

/**
 * Because it is a FenreVelSubConfig built on parent, this object is itself a ConfigRegistry. That
 * is why each metadata below receives this as its registry. Each one copies the qualified group at
 * the moment its delegate is created, not each time the value is read.
 */
class TangerineCampaignSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    /**
     * Must stay above the delegates. Property initializers run top to bottom, and each metadata
     * reads qualifiedGroup from this object while it is being constructed. Any use of group in
     * that read sees "Tangerine." only because this line is initialized first. Moved below them,
     * the overridden property's backing field would still be null at that point.
     */
    override val group = "Tangerine."

    /**
     * Remote config delegate for showing the Tangerine campaign prompt.
     */
    var tangerineCampaignShowPromptDialog: Boolean by ConfigRegistrar(
        "tangerine_campaign_show_prompt",
        false,
        TangerineCampaignShowPromptDialogMetadataProvider(
            TangerineCampaignShowPromptDialogMetadata(
                "Show Tangerine campaign dialog",
                "Show Tangerine campaign dialog",
                this
            )
        ),
        Boolean::class
    )

    /**
     * Remote config delegate for the Tangerine image url.
     */
    var tangerineCampaignImageUrl: String by ConfigRegistrar(
        "tangerine_campaign_image_url",
        "https://www.marketplace.example/images/property/saveToWin.jpg",
        TangerineCampaignImageUrlMetadataProvider(
            TangerineCampaignImageUrlMetadata(
                "Tangerine campaign image url",
                "Image url for the Tangerine campaign",
                this
            )
        ),
        String::class
    )

    /**
     * Remote config delegate for the Tangerine prompt display interval.
     */
    var tangerineCampaignPromptDisplayInterval: String by ConfigRegistrar(
        "tangerine_campaign_prompt_display_interval",
        "7",
        TangerineCampaignPromptDisplayIntervalMetadataProvider(
            TangerineCampaignPromptDisplayIntervalMetadata(
                "Tangerine campaign prompt interval days",
                "Tangerine campaign prompt interval days",
                this
            )
        ),
        String::class
    )

    /**
     * Remote config delegate for the Tangerine T&C url.
     */
    var tangerineCampaignTacUrl: String by ConfigRegistrar(
        "tangerine_campaign_terms_conditions_url",
        "https://help.marketplace.example/hc/en-us/articles/114094995592-Save-a-search-giveaway-terms-and-conditions",
        TangerineCampaignTacUrlMetadataProvider(
            TangerineCampaignTacUrlMetadata(
                "Tangerine campaign t&c url",
                "Tangerine campaign t&c url",
                this
            )
        ),
        String::class
    )

    /**
     * Remote config delegate for the Tangerine title text.
     */
    var tangerineCampaignTitleText: String by ConfigRegistrar(
        "tangerine_campaign_title_text",
        "Be in to win!",
        TangerineCampaignTitleTextMetadataProvider(
            TangerineCampaignTitleTextMetadata(
                "Tangerine campaign title text",
                "Tangerine campaign title text",
                this
            )
        ),
        String::class
    )

    /**
     * Remote config delegate for tangerine subtitle text.
     */
    var tangerineCampaignSubtitleText: String by ConfigRegistrar(
        "tangerine_campaign_subtitle_text",
        "Save your favourite search to go in the draw",
        TangerineCampaignSubtitleTextMetadataProvider(
            TangerineCampaignSubtitleTextMetadata(
                "Tangerine campaign subtitle text",
                "Tangerine campaign subtitle text",
                this
            )
        ),
        String::class
    )

    /**
     * Remote config delegate for tangerine cta btn text.
     */
    var tangerineCampaignCtaBtnText: String by ConfigRegistrar(
        "tangerine_campaign_cta_button_text",
        "Search now",
        TangerineCampaignCtaBtnTextMetadataProvider(
            TangerineCampaignCtaBtnTextMetadata(
                "Tangerine campaign CTA button text",
                "Tangerine campaign CTA button text",
                this
            )
        ),
        String::class
    )

    /**
     * Remote config delegate for tangerine t&c btn text.
     */
    var tangerineCampaignTacBtnText: String by ConfigRegistrar(
        "tangerine_campaign_tac_button_text",
        "Terms & Conditions",
        TangerineCampaignTacBtnTextMetadataProvider(
            TangerineCampaignTacBtnTextMetadata(
                "Tangerine campaign t&c button text",
                "Tangerine campaign t&c button text",
                this
            )
        ),
        String::class
    )
}
