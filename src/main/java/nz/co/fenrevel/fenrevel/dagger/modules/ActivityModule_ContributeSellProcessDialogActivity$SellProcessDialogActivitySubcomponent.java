/*
 * Dagger subcomponent that injects SellProcessDialogActivity, with a nested Factory that creates
 * the injector for each activity instance.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import dagger.android.AndroidInjector;

import nz.co.fenrevel.fenrevel.activity.sell2.SellProcessDialogActivity;

public interface ActivityModule_ContributeSellProcessDialogActivity$SellProcessDialogActivitySubcomponent extends
  AndroidInjector<SellProcessDialogActivity> {
  interface Factory extends AndroidInjector.Factory<SellProcessDialogActivity> {
  }
}
