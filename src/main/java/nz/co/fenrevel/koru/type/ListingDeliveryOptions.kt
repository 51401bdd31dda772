package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

/**
 * Container representing delivery methods for a listing
 */
class ListingDeliveryOptions {
  companion object {
    /**
     * Descriptor holds only the GraphQL type name; no fields are registered here.
     */
    val type: ObjectType =
        ObjectType.Builder("ListingDeliveryOptions")
            .build()  }
}
