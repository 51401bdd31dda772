/*
 * Exposes the MoneyValue schema object type through one companion constant.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MoneyValue {
  companion object {
    val type: ObjectType = ObjectType.Builder("MoneyValue").build()
  }
}
