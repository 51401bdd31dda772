package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * A company suggested for a work experience.
 */
@Instrumented
@Parcelize
data class CompanySuggestion(
    val companyId: Int? = null,
    val name: String? = null,
    val value: String? = null,
    val createdAt: Date? = null,
    val workExperienceTotal: Int? = null
) : Parcelable
