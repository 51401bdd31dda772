package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.wrapper.model.motors.dealer.DealerBannerImages
import nz.co.fenrevel.wrapper.model.motors.dealer.DealerVideo

/**
 * The motors dealership that lists a vehicle: where it is, how to reach it, its people and
 * branding. Bound through its fields, so parts the API leaves out keep their defaults (address
 * parts read as "").
 */
@Instrumented
@Parcelize
data class Dealership(
    val id: Int = 0,
    val name: String = "",
    val address: String = "",
    val suburb: String = "",
    val city: String = "",
    val phoneNumbers: List<String>? = null,
    val website: String? = null,
    val email: String? = null,
    val logo: String? = null,
    val aboutUs: String? = null,
    val showroom: Showroom? = null,
    val bannerImages: DealerBannerImages? = null,
    val video: DealerVideo? = null,
    val dealers: List<Dealer>? = null,
    val settings: List<DealershipSetting> = emptyList(),
    val renderOptions: List<DealershipRenderOptions>? = null,
    @field:JsonProperty("IsPremiumLdp") val premiumLdp: Boolean = false,
    val packageId: PackageId? = null
) : Parcelable {

    /** True when the dealership pays for the premium listing page (logo, banner and video). */
    fun hasPremiumLdp(): Boolean = premiumLdp
}
