package nz.co.fenrevel.feature.search.ui.listingcards.property.tangerinecampaign

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/***
 * Content shown in the Tangerine campaign dialog
 */
@Parcelize
data class TangerineCampaignData(
    val headerImageUrl: String,
    val title: String,
    val subTitle: String,
    val termsConditionsUrl: String,
    val ctaButtonText: String,
    val tacButtonText: String
) : Parcelable
