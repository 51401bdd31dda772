/*
 * Carries the arguments for requesting a view by URI, with value equality over uri,
 * clientCapabilities and body. body defaults to Optional.Absent when it is omitted.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented
import java.net.URI

/**
 * Input argument to request a view by URI.
 */
@Instrumented
class TemplatedViewRequestByUriInput(
  val uri: URI,
  val clientCapabilities: String,
  val body: Optional<List<KeyedTypedValueInput>?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TemplatedViewRequestByUriInput) return false
    return uri == other.uri && clientCapabilities == other.clientCapabilities && body == other.body
  }

  /**
   * Combines the three property hashes with multiplier 31, covering exactly the properties that
   * equals compares.
   */
  override fun hashCode(): Int {
    var result = uri.hashCode()
    result = 31 * result + clientCapabilities.hashCode()
    result = 31 * result + body.hashCode()
    return result
  }

  override fun toString(): String = "TemplatedViewRequestByUriInput(uri=$uri, " +
        "clientCapabilities=$clientCapabilities, " +
        "body=$body)"}
