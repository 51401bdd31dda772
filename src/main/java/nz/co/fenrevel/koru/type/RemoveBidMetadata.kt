/*
 * Registers RemoveBidMetadata as a GraphQL object type that implements the ActionMetadata
 * interface.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class RemoveBidMetadata {
  companion object {
    val type: ObjectType = ObjectType.Builder("RemoveBidMetadata").interfaces(listOf(ActionMetadata.type)).build()
  }
}
