package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.InterfaceType

/**
 *
 * anything that implements the search configuration interface
 */
class SearchConfiguration {
  companion object {
    /**
     * Apollo interface descriptor for the GraphQL SearchConfiguration interface.
     */
    val type: InterfaceType = InterfaceType.Builder("SearchConfiguration").build()
  }
}
