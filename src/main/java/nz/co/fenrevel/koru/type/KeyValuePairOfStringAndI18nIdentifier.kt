/*
 * Holds a bare ObjectType descriptor for the key/value pair type, built from its name alone.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class KeyValuePairOfStringAndI18nIdentifier {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "KeyValuePairOfStringAndI18nIdentifier",
    ).build()
  }
}
