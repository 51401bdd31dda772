/*
 * Exposes the Currency schema object type as a companion constant.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class Currency {
  companion object {
    val type: ObjectType = ObjectType.Builder("Currency").build()
  }
}
