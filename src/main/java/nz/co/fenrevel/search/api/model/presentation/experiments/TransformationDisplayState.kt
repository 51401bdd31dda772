package nz.co.fenrevel.search.api.model.presentation.experiments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the search transformation banner shows: the query searched, the category the search jumped
 * to, the snapped filters as text, and the query the user typed before it was rewritten.
 */
@Parcelize
data class TransformationDisplayState(
    val query: String,
    val categoryName: String?,
    val detailedFilter: String?,
    val originalQuery: String,
) : Parcelable
