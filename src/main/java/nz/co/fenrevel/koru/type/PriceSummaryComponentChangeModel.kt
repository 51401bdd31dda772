/*
 * Provides the shared Apollo GraphQL object type descriptor named
 * PriceSummaryComponentChangeModel.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

public class PriceSummaryComponentChangeModel {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PriceSummaryComponentChangeModel").build()
  }
}
