/*
 * Data class for one stored recent search, with its parameters and their display form kept as
 * string-to-string maps.
 */
package nz.co.fenrevel.recentsearch.data.room.table

import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import java.util.HashMap

/**
 * Only title and dateModified are non-null. id is a nullable Int, the type that
 * getRecentSearchForId takes.
 */
@Instrumented
data class RecentSearchEntity(
    val id: Int?,
    val category: String?,
    val memberId: String?,
    val parameterState: HashMap<String, String>?,
    val displayState: HashMap<String, String>?,
    val promotionName: String?,
    val title: String,
    val categoryPath: String?,
    val imageFilePath: String?,
    val dateModified: Date
)
