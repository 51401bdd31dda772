/*
 * Declares the GraphQL object type OfferMetadata as implementing the ActionMetadata interface.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class OfferMetadata {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "OfferMetadata"
    ).interfaces(listOf(ActionMetadata.type)).build()
  }
}
