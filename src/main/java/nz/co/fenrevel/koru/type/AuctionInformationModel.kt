/*
 * Has no instance data; its companion carries the GraphQL ObjectType built from this name.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class AuctionInformationModel {
  companion object {
    val type: ObjectType = ObjectType.Builder("AuctionInformationModel").build()
  }
}
