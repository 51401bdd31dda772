/*
 * Holds the schema object type named ServiceFeeRatesInformation, with no interfaces attached.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class ServiceFeeRatesInformation {
  companion object {
    val type: ObjectType = ObjectType.Builder("ServiceFeeRatesInformation").build()
  }
}
