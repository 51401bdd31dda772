/*
 * Buyer delivery details as fragment data: address, optional address name, instructions and phone
 * number; only the name is nullable.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public data class PurchaseBuyerInformation(
  public val deliveryAddress: String,
  public val deliveryAddressName: String?,
  public val deliveryInstructions: String,
  public val phoneNumber: String
) : Fragment.Data
