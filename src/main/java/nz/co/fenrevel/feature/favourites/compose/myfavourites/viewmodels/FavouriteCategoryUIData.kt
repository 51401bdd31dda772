/*
 * Holds display data for one favourite category: its name and path, optional attribute and
 * parameter maps, email and push frequency codes and texts, and the favourite's identifiers.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class FavouriteCategoryUIData(
    val categoryName: String,
    val categoryPath: String,
    val attributeMap: Map<String, String>?,
    val emailFrequencyText: String?,
    val pushFrequencyText: String?,
    val emailFrequency: Int,
    val pushFrequency: Int,
    val favoriteId: String,
    val favouriteOption: String,
    val specialSearchId: Int,
    val paramMap: HashMap<String, String>?
)
