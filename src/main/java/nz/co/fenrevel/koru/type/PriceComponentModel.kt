/*
 * Provides the shared Apollo GraphQL object type descriptor named PriceComponentModel.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

public class PriceComponentModel {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PriceComponentModel").build()
  }
}
