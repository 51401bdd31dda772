/*
 * Provides the shared Apollo GraphQL object type descriptor named PriceComponentSubtitle.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

public class PriceComponentSubtitle {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PriceComponentSubtitle").build()
  }
}
