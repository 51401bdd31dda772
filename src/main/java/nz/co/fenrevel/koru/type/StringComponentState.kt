package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * State for component that has a string value
 */
@Instrumented
class StringComponentState {
  companion object {
    /**
     * Only the errors interface is declared; the name string must match the schema type exactly.
     */
    val type: ObjectType = ObjectType.Builder("StringComponentState").interfaces(listOf(UIComponentErrors.type)).build()
  }
}
