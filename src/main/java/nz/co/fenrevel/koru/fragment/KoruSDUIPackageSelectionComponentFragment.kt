/*
 * Holds the parsed data of a package selection component: its id, state, flags, display text and
 * list of options, each option carrying its __typename and its package-option fragment.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public data class KoruSDUIPackageSelectionComponentFragment(
  public val id: String,
  public val state: State,
  public val awaitStateChange: Boolean,
  public val extraClaims: List<String>,
  public val isEnabled: Boolean,
  public val isRequired: Boolean,
  public val label: String,
  public val placeholder: String?,
  public val tooltip: String?,
  public val icon: String?,
  public val options: List<Option>,
) : Fragment.Data {
  /**
   * errors, isValid and strValue are nullable, while serverChangedState is always present.
   */
  @Instrumented
  public data class State(
    public val serverChangedState: Boolean,
    public val errors: List<Error>?,
    public val isValid: Boolean?,
    public val strValue: String?,
  )

  @Instrumented
  public data class Error(
    public val __typename: String,
    public val koruSDUIErrorFragment: KoruSDUIErrorFragment,
  )

  @Instrumented
  public data class Option(
    public val __typename: String,
    public val koruSDUIPackageOptionFragment: KoruSDUIPackageOptionFragment,
  )
}
