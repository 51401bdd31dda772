/*
 * Provides the shared Apollo GraphQL object type descriptor named PingTransactionOutput.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

public class PingTransactionOutput {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PingTransactionOutput").build()
  }
}
