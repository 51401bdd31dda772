package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.NewCarShowRoomModel

/**
 * Both the showroom model and the listing are required.
 */
@Instrumented
data class Dismissed(
    val newCarShowRoom: NewCarShowRoomModel,
    val listing: Listing
) : Event()
