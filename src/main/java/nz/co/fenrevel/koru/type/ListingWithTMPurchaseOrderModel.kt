/*
 * Declares the GraphQL object type ListingWithTMPurchaseOrderModel, with no key fields or
 * interfaces.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

public class ListingWithTMPurchaseOrderModel {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ListingWithTMPurchaseOrderModel").build()
  }
}
