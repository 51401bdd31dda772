/*
 * Dagger subcomponent that injects a PropertyHomeFragment from PropertyHomeModule's bindings; a
 * parent component creates it through the Builder.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.dagger

import dagger.Subcomponent
import nz.co.fenrevel.fenrevel.feature.home.property.presentation.ui.PropertyHomeFragment

@Subcomponent(modules = [PropertyHomeModule::class])
interface PropertyHomeComponent {

    fun inject(fragment: PropertyHomeFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): PropertyHomeComponent
    }
}
