/*
 * Dagger subcomponent that fills the injected fields of a DescriptionFragment; its Builder takes
 * no arguments, and parent-graph bindings stay visible to it.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.description.dagger

import dagger.Subcomponent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.description.DescriptionFragment

@Subcomponent(modules = [DescriptionModule::class])
interface DescriptionComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): DescriptionComponent
    }

    /**
     * Call from the fragment before it reads any injected field.
     */
    fun inject(fragment: DescriptionFragment)
}
