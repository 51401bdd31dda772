package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

/**
 * Metadata related to a listing action/flow
 */
class ListingActionMetadata {
  companion object {
    /**
     * Schema type descriptor carrying only the GraphQL name, with no fields.
     */
    val type: ObjectType =
        ObjectType.Builder("ListingActionMetadata")
            .build()  }
}
