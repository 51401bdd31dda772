/*
 * Provides the shared Apollo GraphQL object type descriptor named PriceTotalModel.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

public class PriceTotalModel {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PriceTotalModel").build()
  }
}
