package nz.co.fenrevel.fenrevel.feature.advertising.search.domain

import nz.co.fenrevel.advertising.api.settings.AdSettings

data class Settings(
    override val allowBanners: Boolean = true,
    override val allowVideo: Boolean = true,
    override val contentUrl: String? = null
) : AdSettings {

    /**
     * Random correlator of 16 digits, generated once per settings instance.
     */
    override val correlator: String = (1..16).map { (0..9).random() }.joinToString("")

}
