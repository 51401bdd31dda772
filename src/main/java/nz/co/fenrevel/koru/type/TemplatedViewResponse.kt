package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Response from a requested templated view. Can be an error response from the backend, or a valid
 * view template.
 */
@Instrumented
class TemplatedViewResponse {
  companion object {
    /**
     * No interfaces declared; whether it carries an error or a template depends on its fields.
     */
    val type: ObjectType = ObjectType.Builder("TemplatedViewResponse").build()
  }
}
