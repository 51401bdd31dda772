package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

/**
 * A sellers listing draft or an in progress listing.
 */
class ListingDraftModel {
  companion object {
    /**
     * Schema type descriptor carrying only the GraphQL name, with no fields.
     */
    val type: ObjectType =
        ObjectType.Builder("ListingDraftModel")
            .build()  }
}
