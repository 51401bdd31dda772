/*
 * Declares one dagger.android injector per fragment type, seven in all, so each of these fragments
 * can receive its dependencies from the component that includes this module.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The motors sell flow's pages and forms that dagger.android injects inside the activities that
 * host them.
 */
@Module
public abstract class MotorsSellFragmentModule {

	/**
	 * Dagger generates a subcomponent from each declaration. The method body never runs.
	 */
	@ContributesAndroidInjector
	abstract MotorsSellFragment contributeMotorsSellFragment();

	@ContributesAndroidInjector
	abstract MotorsSellListingDetailsFragment contributeMotorsSellListingDetailsFragment();

	@ContributesAndroidInjector
	abstract MotorsSellPromotionsFragment contributeMotorsSellPromotionsFragment();

	@ContributesAndroidInjector
	abstract Sell2SummaryFragment contributeSell2SummaryFragment();

	@ContributesAndroidInjector
	abstract AttributesFragment contributeAttributesFragment();

	@ContributesAndroidInjector
	abstract DescriptionFragment contributeDescriptionFragment();

	@ContributesAndroidInjector
	abstract PhotoManagerFragment contributePhotoManagerFragment();
}
