/*
 * Holds the data of a GraphQL fragment: a view name, a URI, an optional relative path, and a list
 * of keyed parameters.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import java.net.URI

@Instrumented
data class KoruSDUIFullTVAFragment(
    val viewName: String,
    val uri: URI,
    val parameters: List<Parameter>,
    val relativePath: String?,
) : Fragment.Data {
    @Instrumented
    data class Parameter(
        val key: String,
        val value: Value?,
    )

    /**
     * Any of the four typed fields may be null; array items cannot nest further arrays.
     */
    @Instrumented
    data class Value(
        val arrValue: List<ArrValue>?,
        val boolValue: Boolean?,
        val numValue: Double?,
        val strValue: String?,
    )

    @Instrumented
    data class ArrValue(
        val boolValue: Boolean?,
        val numValue: Double?,
        val strValue: String?,
    )
}
