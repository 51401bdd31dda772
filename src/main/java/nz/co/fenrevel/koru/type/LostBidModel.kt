/*
 * Declares the GraphQL object type LostBidModel, with no key fields or interfaces.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

public class LostBidModel {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("LostBidModel").build()
  }
}
