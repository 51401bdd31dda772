/*
 * Holds one key and value pair as fragment data, with both strings non-null.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public data class KoruSDUIKeyValuePairOfStringAndI18nIdentifierFragment(
  public val key: String,
  public val value: String,
) : Fragment.Data
