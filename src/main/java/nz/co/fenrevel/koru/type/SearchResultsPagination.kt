/*
 * Holds the Apollo ObjectType metadata for SearchResultsPagination, built from its name alone.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class SearchResultsPagination {
  companion object {
    val type: ObjectType = ObjectType.Builder("SearchResultsPagination").build()
  }
}
