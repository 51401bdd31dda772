package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * A person's first and last name (e.g. the holder of a firearms licence).
 */
@Instrumented
@Parcelize
data class FullName(
    val firstName: String? = null,
    val lastName: String? = null
) : Parcelable
