/*
 * Exposes the Apollo interface type ListingManagementDetails as a companion value built from its
 * name.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Basic marketplace listing management details
 */
class ListingManagementDetails {
  companion object {
    val type: InterfaceType =
        InterfaceType.Builder("ListingManagementDetails")
            .build()  }
}
