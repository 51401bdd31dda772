package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Representation of a cards rendered on Listing details page
 */
class ListingDetailsPageContentCard {
  companion object {
    /**
     * Interface descriptor built from the name alone, with no implementing types or fields listed.
     */
    val type: InterfaceType =
        InterfaceType.Builder("ListingDetailsPageContentCard")
            .build()  }
}
