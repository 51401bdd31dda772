/*
 * Sets the CategoryTreeInterface dependency on a CategorySelectionBottomSheet by writing straight
 * to its integrationProvider field.
 */
package nz.co.fenrevel.feature.categorytree.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.categorytree.CategoryTreeInterface;

@Instrumented
public final class CategorySelectionBottomSheet_MembersInjector {
  public static void injectIntegrationProvider(CategorySelectionBottomSheet instance,
      CategoryTreeInterface integrationProvider) {
    // There is no null check, so whatever value is passed, null included, is stored.
    instance.integrationProvider = integrationProvider;
  }
}
