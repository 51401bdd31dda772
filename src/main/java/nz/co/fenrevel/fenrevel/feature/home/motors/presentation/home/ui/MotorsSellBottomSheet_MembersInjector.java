/*
 * Sets the one sell-item navigation manager field of a MotorsSellBottomSheet by direct assignment,
 * with no null check, before the sheet uses it.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui;

import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager;

public final class MotorsSellBottomSheet_MembersInjector {
    public static void injectSellItemNavigationManager(MotorsSellBottomSheet instance, SellItemNavigationManager sellItemNavigationManager) {
        instance.sellItemNavigationManager = sellItemNavigationManager;
    }
}
