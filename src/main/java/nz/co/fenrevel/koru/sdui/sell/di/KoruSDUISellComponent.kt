/*
 * Dagger subcomponent built from KoruSDUISellModule whose only job is injecting
 * KoruSDUISellActivity. DaggerUtil creates it with createSubComponent.
 */
package nz.co.fenrevel.koru.sdui.sell.di

import nz.co.fenrevel.common.dagger.DaggerComponent
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.Subcomponent
import nz.co.fenrevel.koru.sdui.sell.KoruSDUISellActivity

@Subcomponent(modules = [KoruSDUISellModule::class])
@Instrumented
interface KoruSDUISellComponent : DaggerComponent {
	/**
	 * The builder takes no inputs, so the module's Context and dispatcher must come from the
	 * parent graph.
	 */
	@Subcomponent.Builder
	interface Builder {
		fun build(): KoruSDUISellComponent
	}

	fun inject(activity: KoruSDUISellActivity)
}
