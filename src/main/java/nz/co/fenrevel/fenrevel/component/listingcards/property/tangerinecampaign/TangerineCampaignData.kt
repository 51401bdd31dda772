/*
 * Parcelable campaign content: header image URL, title, subtitle, terms URL, and labels for the
 * call-to-action and terms buttons.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.property.tangerinecampaign

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class TangerineCampaignData(
    val headerImageUrl: String,
    val title: String,
    val subTitle: String,
    val termsConditionsUrl: String,
    val ctaButtonText: String,
    val tacButtonText: String,
) : Parcelable
