/*
 * Declares the GraphQL object type ListingStats, with no key fields or interfaces.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

public class ListingStats {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ListingStats").build()
  }
}
