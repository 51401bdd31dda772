/*
 * Sealed, Parcelable base shared by the search result row models.
 */
package nz.co.fenrevel.fenrevel.feature.search.model

import android.os.Parcelable

sealed class SearchResultModel : Parcelable
