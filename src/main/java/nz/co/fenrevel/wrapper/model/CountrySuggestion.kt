package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * A country suggested for a location, with its code.
 */
@Instrumented
@Parcelize
data class CountrySuggestion(
    val countryId: Int? = null,
    val code: String? = null,
    val name: String? = null,
    val value: String? = null
) : Parcelable
