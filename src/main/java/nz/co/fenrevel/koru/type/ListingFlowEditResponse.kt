package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

/**
 * Basic response from editing a listing
 */
class ListingFlowEditResponse {
  companion object {
    /**
     * Schema type descriptor carrying only the GraphQL name, with no fields.
     */
    val type: ObjectType =
        ObjectType.Builder("ListingFlowEditResponse")
            .build()  }
}
