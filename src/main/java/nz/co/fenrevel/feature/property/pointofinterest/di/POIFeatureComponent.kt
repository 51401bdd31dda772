/*
 * Dagger component for the points-of-interest screens. build() on its Builder gives a component
 * whose inject methods fill the injected fields of the selection and saved-places fragments.
 */
package nz.co.fenrevel.feature.property.pointofinterest.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.property.pointofinterest.view.POISavedPlacesFragment
import nz.co.fenrevel.feature.property.pointofinterest.view.POISelectionFragment

@Instrumented
interface POIFeatureComponent {
    fun inject(poiSelectionFragment: POISelectionFragment)
    fun inject(poiSavedPlacesFragment: POISavedPlacesFragment)

    @Instrumented
    interface Builder {
        fun build(): POIFeatureComponent
    }
}
