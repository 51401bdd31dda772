package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * A person's first, middle and last names (e.g. the holder of a firearms licence).
 */
@Instrumented
@Parcelize
data class FullName(
    val firstName: String? = null,
    val middleNames: String? = null,
    val lastName: String? = null
) : Parcelable
