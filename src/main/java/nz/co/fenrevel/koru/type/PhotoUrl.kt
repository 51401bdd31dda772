/*
 * Provides the shared Apollo GraphQL object type descriptor named PhotoUrl.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

public class PhotoUrl {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PhotoUrl").build()
  }
}
