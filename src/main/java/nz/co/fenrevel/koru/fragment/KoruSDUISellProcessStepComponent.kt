/*
 * Holds the parsed data of a sell-process step fragment: step text, a list of typed components and
 * an optional fee summary.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment

data class KoruSDUISellProcessStepComponent(
  val id: String,
  val title: String,
  val header: String,
  val blurb: String,
  val components: List<Component>,
  val feeSummaryComponent: FeeSummaryComponent?,
) : Fragment.Data {
  /**
   * Each component always has its all-components fragment, and also a section-group fragment when
   * its type matches.
   */
  data class Component(
    val __typename: String,
    val koruSDUISectionGroupComponentFragment: KoruSDUISectionGroupComponentFragment?,
    val koruSDUIAllComponentsFragment: KoruSDUIAllComponentsFragment,
  )

  data class FeeSummaryComponent(
    val __typename: String,
    val koruSDUIFeeSummaryComponentFragment: KoruSDUIFeeSummaryComponentFragment,
  )
}
