/*
 * Companion holds ObjectType descriptor named FeeSummary; instances carry no data.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class FeeSummary {
  companion object {
    val type: ObjectType = ObjectType.Builder("FeeSummary").build()
  }
}
