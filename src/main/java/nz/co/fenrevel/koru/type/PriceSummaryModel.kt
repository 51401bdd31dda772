/*
 * Provides the shared Apollo GraphQL object type descriptor named PriceSummaryModel.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

public class PriceSummaryModel {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PriceSummaryModel").build()
  }
}
