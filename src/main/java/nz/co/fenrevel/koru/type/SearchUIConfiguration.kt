package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.InterfaceType

/**
 *
 * the configuration needed to configure search and search like ui surfaces
 */
class SearchUIConfiguration {
  companion object {
    /**
     * Apollo interface descriptor for the GraphQL SearchUIConfiguration interface.
     */
    val type: InterfaceType = InterfaceType.Builder("SearchUIConfiguration").build()
  }
}
