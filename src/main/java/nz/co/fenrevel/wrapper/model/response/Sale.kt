package nz.co.fenrevel.wrapper.model.response

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * A past sale of a property.
 */
@Instrumented
@Parcelize
data class Sale(
    val saleDate: Date? = null,
    val salePrice: Int? = null
) : Parcelable
