package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * A job listing recommended because of the member's profile or search.
 */
@Instrumented
@Parcelize
data class CorrelatedListing(
    val id: String = "",
    val title: String = "",
    val description: String? = null,
    val categoryId: Int = 0,
    val regionId: Int = 0,
    val districtId: Int = 0,
    val location: String? = null,
    val company: String? = null,
    val imageHref: String? = null,
    val startDate: Date = Date(),
    val isWatchlisted: Boolean = false,
    val isFeatured: Boolean = false
) : Parcelable
