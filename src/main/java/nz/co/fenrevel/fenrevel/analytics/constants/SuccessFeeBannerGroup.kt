/*
 * Maps a remote config value to one of four Success Fee Banner test groups, each with a one-letter
 * label. toString gives success_fee_banner_test_ plus that label, so BannerAndTimer prints as
 * success_fee_banner_test_c.
 */
package nz.co.fenrevel.fenrevel.analytics.constants

import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Locale

/**
 * A/B test group configuration for the Success Fee Banner.
 * Unknown config values fall back to [NoBanner].
 */
@Instrumented
sealed class SuccessFeeBannerGroup(val groupLabel: String) {
    object NoBanner : SuccessFeeBannerGroup("a")
    object BannerOnly : SuccessFeeBannerGroup("b")
    object BannerAndTimer : SuccessFeeBannerGroup("c")
    object MysteryBox : SuccessFeeBannerGroup("d")

    private val dataValue = "success_fee_banner_test_$groupLabel"
    override fun toString() = dataValue

    companion object {
        fun fromConfigValue(configValue: String): SuccessFeeBannerGroup {
            // The input is lowercased and trimmed, so " B " gives BannerOnly, while any other
            // value, including an empty one, gives NoBanner.
            return when (configValue.lowercase(Locale.ROOT).trim()) {
                "a" -> NoBanner
                "b" -> BannerOnly
                "c" -> BannerAndTimer
                "d" -> MysteryBox
                else -> NoBanner
            }
        }
    }
}
