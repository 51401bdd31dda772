/*
 * Holds the values that DealershipStateMapper derives from a Dealership. Besides fields absent
 * from the source, aboutDealer and video are null whenever hasPremiumLdp is false.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership

import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.wrapper.model.PackageId

class DealershipState(
    val banner: String?,
    val showroomBgColour: Int?,
    val hasPremiumLdp: Boolean,
    val name: String,
    val header: String,
    val logo: String?,
    val aboutDealer: String?,
    val video: VideoMedia?,
    val websiteUrl: String?,
    val fullAddress: String?,
    val phoneNumbers: List<String>?,
    val dealers: List<DealerState>?,
    val dealerPackage: PackageId?
)
