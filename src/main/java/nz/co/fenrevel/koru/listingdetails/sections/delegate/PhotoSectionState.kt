/*
 * Ordered photos for the photo section, empty by default until a listing supplies them.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.media.data.Photo

@Instrumented
data class PhotoSectionState(val photos: List<Photo> = emptyList()) : ChassisState
