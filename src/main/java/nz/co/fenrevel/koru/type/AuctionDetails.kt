/*
 * Has no fields; the companion exposes a single ObjectType descriptor by name.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class AuctionDetails {
  companion object {
    val type: ObjectType = ObjectType.Builder("AuctionDetails").build()
  }
}
