/*
 * Holds a titled list of articles decoded by kotlinx.serialization from the JSON keys "Title" and
 * "Articles".
 */
package nz.co.fenrevel.motorshome.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither property has a default, so decoding fails if either key is missing.
 */
@Serializable
@Instrumented
data class FeaturedArticles(
    @SerialName("Title")
    val title: String,
    @SerialName("Articles")
    val articles: List<Article>
)
