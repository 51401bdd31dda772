/*
 * Holds the data that ImportChargesViewHolder.bind reads. itemId defaults to the class's simple
 * name, so every instance has the same id unless one is passed.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.shipping

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.feature.viewprops.ViewProps
import nz.co.fenrevel.wrapper.model.TaxInfo

@Instrumented
data class ImportChargesViewProps(
  override val itemId: String = ImportChargesViewProps::class.java.simpleName,
  val location: String,
  val url: String,
  val isStore: Boolean,
  val appliedTax: TaxInfo?,
  val importChargesMayApply: Boolean
) : ViewProps
