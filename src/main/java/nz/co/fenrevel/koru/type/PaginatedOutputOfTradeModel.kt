/*
 * Declares the shared Apollo GraphQL object type descriptor named PaginatedOutputOfTradeModel.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

public class PaginatedOutputOfTradeModel {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PaginatedOutputOfTradeModel").build()
  }
}
