/*
 * Declares the GraphQL object type Location, with no key fields or interfaces.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

public class Location {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Location").build()
  }
}
