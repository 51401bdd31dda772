/*
 * Turns a custom-format ad into up to five stripe cards, one per image slot that has an image, in
 * the fixed slot order. Tapping a card logs its slot key and reports a click on that slot to the
 * ad.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import nz.co.fenrevel.logging.api.LogUtil

private val adImageKeys = listOf(
    "FirstImage",
    "SecondImage",
    "ThirdImage",
    "FourthImage",
    "FifthImage"
)

fun NativeCustomFormatAd.toStripeViewProps(): List<AdCardViewProps> =
    adImageKeys
        .filter { getImage(it) != null }
        .mapNotNull { key ->
            val image = getImage(key)
            if (image != null) {
                // A slot whose image has no drawable is dropped by mapNotNull, so there can be
                // fewer cards than filled slots.
                image.drawable?.let { drawable ->
                    AdCardViewProps(key, drawable) {
                        LogUtil.d(
                            tag = "NativeCustomFormatAd",
                            message = "ad clicked: $key"
                        )
                        performClick(key)
                    }
                }
            } else null
        }
