/*
 * Holds the Apollo ObjectType for PurchaseBuyerInformationModel, built from its name alone with no
 * key fields.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PurchaseBuyerInformationModel {
  @Instrumented
  companion object {
    val type: ObjectType = ObjectType.Builder("PurchaseBuyerInformationModel").build()
  }
}
