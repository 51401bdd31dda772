/*
 * Holds the schema object type named ServiceFeeLearnMoreComponent, with no interfaces attached.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class ServiceFeeLearnMoreComponent {
  companion object {
    val type: ObjectType = ObjectType.Builder("ServiceFeeLearnMoreComponent").build()
  }
}
