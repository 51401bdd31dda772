/*
 * Collects category and subcategory names into one Bundle and attaches it to a new
 * SalaryHostFragment, under the same keys its extension properties read back.
 */
package nz.co.fenrevel.jobs.pca.ui.salaryhost

import android.os.Bundle

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public class SalaryHostFragmentArgumentsBuilder() {
  private val arguments: Bundle = Bundle()

  public fun setCategoryName(`value`: String): SalaryHostFragmentArgumentsBuilder =
      apply {
    arguments.putString("categoryName", value)
  }

  public fun setSubCategoryName(`value`: String):
      SalaryHostFragmentArgumentsBuilder = apply {
    arguments.putString("subCategoryName", value)
  }

  /**
   * Returns the live Bundle, not a copy, so later setter calls still change it.
   */
  public fun buildArguments(): Bundle = arguments

  public fun buildFragment(): SalaryHostFragment = SalaryHostFragment().apply {
    arguments = buildArguments()
  }
}
