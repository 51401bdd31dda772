/*
 * Dagger subcomponent whose factory builds the AndroidInjector that supplies
 * Sell2SummaryFragment's injected dependencies through Dagger Android.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public interface MotorsSellFragmentModule_ContributeSell2SummaryFragment$Sell2SummaryFragmentSubcomponent
		extends AndroidInjector<Sell2SummaryFragment> {

	@Subcomponent.Factory
	interface Factory extends AndroidInjector.Factory<Sell2SummaryFragment> {


	}
}
