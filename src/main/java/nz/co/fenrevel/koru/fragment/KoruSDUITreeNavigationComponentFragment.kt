/*
 * Holds the parsed data of a tree navigation component fragment: its own id, label and name, an
 * optional return target, and a list of options, each with a required destination.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public data class KoruSDUITreeNavigationComponentFragment(
  public val id: String,
  public val label: String,
  public val name: String,
  public val returnTo: ReturnTo?,
  public val options: List<Option>,
) : Fragment.Data {
  @Instrumented
  public data class ReturnTo(
    public val __typename: String,
    public val koruSDUIFullTVAFragment: KoruSDUIFullTVAFragment,
  )

  @Instrumented
  public data class Option(
    public val id: String,
    public val label: String,
    public val isSelected: Boolean,
    public val expandable: Boolean,
    public val count: Long,
    public val destination: Destination,
  )

  /**
   * Like ReturnTo, a destination pairs a __typename with KoruSDUIFullTVAFragment data.
   */
  @Instrumented
  public data class Destination(
    public val __typename: String,
    public val koruSDUIFullTVAFragment: KoruSDUIFullTVAFragment,
  )
}
