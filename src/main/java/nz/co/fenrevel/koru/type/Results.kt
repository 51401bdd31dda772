/*
 * Holds the Apollo GraphQL object type named Results, built with no interfaces.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class Results {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Results").build()
  }
}
