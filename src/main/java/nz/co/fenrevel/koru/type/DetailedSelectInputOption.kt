/*
 * Holds the GraphQL object type descriptor named DetailedSelectInputOption, declaring no
 * interfaces.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class DetailedSelectInputOption {
  companion object {
    val type: ObjectType = ObjectType.Builder("DetailedSelectInputOption")
        .build()
  }
}
