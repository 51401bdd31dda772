package nz.co.fenrevel.search.api.model

import android.os.Parcelable

/**
 * Base interface for all search result models.
 */
interface SearchResultModel : Parcelable
