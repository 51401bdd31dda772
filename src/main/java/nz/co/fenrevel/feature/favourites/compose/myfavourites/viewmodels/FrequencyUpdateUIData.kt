/*
 * Carries a favourite's email and push frequencies plus their optional display texts.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class FrequencyUpdateUIData(
    private val favoriteId: String,
    val emailFrequency: Int,
    val pushFrequency: Int,
    val emailFrequencyText: String?,
    val pushFrequencyText: String?,
)
