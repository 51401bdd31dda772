/*
 * Holds the schema object type descriptor for MyFenreVelDetailedListingContentCard, built from its
 * name alone with no interfaces.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MyFenreVelDetailedListingContentCard {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MyFenreVelDetailedListingContentCard").build()
  }
}
