/*
 * Provides the shared Apollo GraphQL object type descriptor named Photo.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

public class Photo {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Photo").build()
  }
}
