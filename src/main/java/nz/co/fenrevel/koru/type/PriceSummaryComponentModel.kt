/*
 * Provides the shared Apollo GraphQL object type descriptor named PriceSummaryComponentModel.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

public class PriceSummaryComponentModel {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PriceSummaryComponentModel").build()
  }
}
