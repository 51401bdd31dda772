/*
 * Exposes the Apollo object type ListingFlowDraftResponse, built from its name alone.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

/**
 * Save draft response
 */
class ListingFlowDraftResponse {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("ListingFlowDraftResponse")
            .build()  }
}
