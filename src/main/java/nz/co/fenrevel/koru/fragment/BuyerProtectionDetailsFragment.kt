/*
 * Holds one parsed response object: its __typename plus one optional slot per fragment, each set
 * only when the adapter found that fragment applies to the typename.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * As a data class, equality, hashCode and copy cover __typename and all five fragment slots.
 */
@Instrumented
data class BuyerProtectionDetailsFragment(
  val __typename: String,
  val buyerProtectionDetailsCardCoveredFragment: BuyerProtectionDetailsCardCoveredFragment?,
  val buyerProtectionDetailsCardNotCoveredFragment: BuyerProtectionDetailsCardNotCoveredFragment?,
  val buyerProtectionDetailsCardAmICoveredFragment: BuyerProtectionDetailsCardAmICoveredFragment?,
  val buyerProtectionDetailsCompactFragment: BuyerProtectionDetailsCompactFragment?,
  val buyerProtectionDetailsCardBaseFragment: BuyerProtectionDetailsCardBaseFragment?
) : Fragment.Data
