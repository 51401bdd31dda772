/*
 * Converts a Dealership into a flat DealershipState, resolving strings and booleans through the
 * held application context. map is a member extension, so callers need a mapper in scope, such as
 * with(mapper) { dealership.map() }. Premium-only fields are dropped when hasPremiumLdp is false.
 * The colour, website and address inputs are normalised, and where they cannot be used the state
 * gets null.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership

import android.content.Context
import android.graphics.Color
import android.net.Uri

import nz.co.fenrevel.common.util.toVideoMedia
import nz.co.fenrevel.extensions.listing.motors.hasPremiumLdp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.wrapper.model.Dealership

class DealershipStateMapper(private val appContext: Context) {

    fun Dealership.map(): DealershipState {
        // The banner size follows a boolean resource, so it can vary with resource qualifiers.
        val banner = if(appContext.resources.getBoolean(R.bool.useSmallDealerBannerImage)) this.bannerImages?.small else this.bannerImages?.origin
        val hasPremiumLdp = this.hasPremiumLdp()
        // A missing '#' is prefixed before parsing. For example, " ff0000 " becomes "#ff0000",
        // which parses to 0xFFFF0000. Unparseable text yields null instead of an exception.
        val showroomBgColour = this.showroom?.backgroundColour?.trim()?.let { sanitisedHex ->
            try {
                Color.parseColor(if (sanitisedHex.contains('#')) sanitisedHex else "#$sanitisedHex")
            } catch (exception: IllegalArgumentException) {
                null
            }
        }
        val name = this.name
        val header = when (this.hasPremiumLdp()) {
            true -> appContext.getString(R.string.dealer_details_title_premium, this.name)
            false -> this.name
        }
        val logo = this.logo
        val aboutDealer = if (this.hasPremiumLdp()) this.aboutUs else null
        val video = if (this.hasPremiumLdp()) this.video?.toVideoMedia() else null

        // A missing authority or path is formatted as an empty string
        @Suppress("DEPRECATION")
        val websiteUrl: String? = this.website?.takeIf { it.isNotEmpty() }
            ?.let { websiteUrl ->
                val uri: Uri = Uri.parse(websiteUrl)
                String.format("%s%s", uri.authority ?: "", uri.path ?: "")
                    .replace("/$".toRegex(), "")
            }

        // This is null unless address is non-empty. Null or empty suburb and city values are
        // skipped, so "1 Main St", null, "Town" gives "1 Main St, Town".
        val fullAddress = this.address?.takeIf { it.isNotEmpty() }?.let { address ->
            listOf(address, this.suburb, this.city)
                .filterNot { it.isNullOrEmpty() }
                .joinToString(separator = ", ")
        }
        val phoneNumbers = this.phoneNumbers
        val dealers: List<DealerState>? =
            this.dealers?.map {
                DealerState(
                    it.fullName,
                    it.position,
                    it.getBestAvailableNumber(),
                    it.getAllPhoneNumbers()
                )
            }
        val packageId = this.packageId

        return DealershipState(
            banner, showroomBgColour, hasPremiumLdp, name, header, logo,
            aboutDealer, video, websiteUrl, fullAddress, phoneNumbers, dealers, packageId
        )
    }
}
