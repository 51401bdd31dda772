/*
 * Declares the Tangerine campaign settings as read-only properties. Each property is delegated to
 * a ConfigRegistrar that ties a string key, an initial value, a metadata lookup and the value's
 * class to the parent registry. Each metadata class is built with this sub-config, so it can take
 * its display group from it. Every metadata class reports that it needs no restart and is not
 * experimental.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

class TangerineCampaignSubConfig(
    parent: ConfigRegistry,
) : FenreVelSubConfig(parent) {
    /**
     * Kotlin runs initializers in declaration order. Because this is declared above the delegated
     * properties, it is already assigned when each metadata object below is built from this and
     * reads its qualified group.
     */
    override val group = "Tangerine."

    // Each metadata instance is created once up front and handed out for every property lookup.
    val tangerineCampaignShowPromptDialog: Boolean by ConfigRegistrar(
        "tangerine_campaign_show_prompt",
        false,
        TangerineCampaignShowPromptMetadata(this).let { metadata -> { _: KProperty<*> -> metadata } },
        Boolean::class,
    )

    val tangerineCampaignImageUrl: String by ConfigRegistrar(
        "tangerine_campaign_image_url",
        "https://www.marketplace.example/images/property/saveToWin.jpg",
        TangerineCampaignImageUrlMetadata(this).let { metadata -> { _: KProperty<*> -> metadata } },
        String::class,
    )

    /**
     * The interval is held as text, so readers must convert it. With the initial "7", toInt gives
     * 7, but a non-numeric value would make a plain toInt throw.
     */
    val tangerineCampaignPromptDisplayInterval: String by ConfigRegistrar(
        "tangerine_campaign_prompt_display_interval",
        "7",
        TangerineCampaignPromptIntervalMetadata(this).let { metadata -> { _: KProperty<*> -> metadata } },
        String::class,
    )

    /**
     * The key spells out terms_conditions, while the property and metadata use the shorter Tac
     * form. Any lookup by key needs the long spelling.
     */
    val tangerineCampaignTacUrl: String by ConfigRegistrar(
        "tangerine_campaign_terms_conditions_url",
        "https://help.marketplace.example/hc/en-us/articles/114094995592-Save-a-search-giveaway-terms-and-conditions",
        TangerineCampaignTacUrlMetadata(this).let { metadata -> { _: KProperty<*> -> metadata } },
        String::class,
    )

    val tangerineCampaignTitleText: String by ConfigRegistrar(
        "tangerine_campaign_title_text",
        "Be in to win!",
        TangerineCampaignTitleTextMetadata(this).let { metadata -> { _: KProperty<*> -> metadata } },
        String::class,
    )

    val tangerineCampaignSubtitleText: String by ConfigRegistrar(
        "tangerine_campaign_subtitle_text",
        "Save your favourite search to go in the draw",
        TangerineCampaignSubtitleTextMetadata(this).let { metadata -> { _: KProperty<*> -> metadata } },
        String::class,
    )

    val tangerineCampaignCtaBtnText: String by ConfigRegistrar(
        "tangerine_campaign_cta_button_text",
        "Search now",
        TangerineCampaignCtaButtonTextMetadata(this).let { metadata -> { _: KProperty<*> -> metadata } },
        String::class,
    )

    val tangerineCampaignTacBtnText: String by ConfigRegistrar(
        "tangerine_campaign_tac_button_text",
        "Terms & Conditions",
        TangerineCampaignTacButtonTextMetadata(this).let { metadata -> { _: KProperty<*> -> metadata } },
        String::class,
    )
}
