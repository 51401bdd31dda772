/*
 * Dagger subcomponent that joins the listings module and the external data-provider module. It is
 * created through an argument-free builder and injects the fields of MyFenrevelListingsFragment.
 */
package nz.co.fenrevel.koru.mytrademe.di

import nz.co.fenrevel.common.dagger.DaggerComponent
import dagger.Subcomponent
import nz.co.fenrevel.koru.mytrademe.view.MyFenrevelListingsFragment

@Subcomponent(modules = [MyFenrevelListingsModule::class, ExternalDataProviderModule::class])
interface MyFenrevelListingsComponent : DaggerComponent {

	@Subcomponent.Builder
	interface Builder {
		fun build(): MyFenrevelListingsComponent
	}

	fun inject(fragment: MyFenrevelListingsFragment)
}
