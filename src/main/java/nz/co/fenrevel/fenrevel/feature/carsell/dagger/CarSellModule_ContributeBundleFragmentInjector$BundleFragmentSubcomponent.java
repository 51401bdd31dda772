/*
 * Dagger Android injector for BundleFragment: its nested Factory yields an AndroidInjector that
 * fills in a BundleFragment's members.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.dagger;

import dagger.android.AndroidInjector;

import nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.ui.BundleFragment;

public interface CarSellModule_ContributeBundleFragmentInjector$BundleFragmentSubcomponent extends AndroidInjector<BundleFragment> {
  public interface Factory extends AndroidInjector.Factory<BundleFragment> {}
}
