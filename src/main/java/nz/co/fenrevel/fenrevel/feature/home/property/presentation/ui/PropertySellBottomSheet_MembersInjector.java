/*
 * Sets the navigation manager on an existing PropertySellBottomSheet by direct field assignment,
 * so that field cannot be private.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation.ui;

import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager;

public final class PropertySellBottomSheet_MembersInjector {
  public static void injectNavManager(PropertySellBottomSheet instance,
      SellItemNavigationManager navManager) {
    instance.navManager = navManager;
  }
}
