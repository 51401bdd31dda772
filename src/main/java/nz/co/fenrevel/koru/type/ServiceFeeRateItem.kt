/*
 * Holds the schema object type named ServiceFeeRateItem, with no interfaces attached.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class ServiceFeeRateItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("ServiceFeeRateItem").build()
  }
}
