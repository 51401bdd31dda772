/*
 * Exposes the GraphQL object type OfferDetails, built from its name alone.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class OfferDetails {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "OfferDetails"
    ).build()
  }
}
