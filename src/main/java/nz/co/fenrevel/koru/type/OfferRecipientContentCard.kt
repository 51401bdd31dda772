/*
 * Declares the GraphQL object type OfferRecipientContentCard, which implements no interfaces.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class OfferRecipientContentCard {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "OfferRecipientContentCard"
    ).build()
  }
}
