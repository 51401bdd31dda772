/*
 * Carries an Apollo GraphQL fragment's data for a list entry info item, with required text and an
 * optional header.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Suppress("FunctionName", "RedundantVisibilityModifier")
@Instrumented
data class KoruSDUIListEntryInfoItemFragment(
  val header: String?,
  val text: String,
) : Fragment.Data
