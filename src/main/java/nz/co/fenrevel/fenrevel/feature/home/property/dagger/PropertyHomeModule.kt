/*
 * Dagger module that gives the property home screen a PropertyHomeState built from the home layout
 * that PropertyHomeDataSource returns.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.dagger

import dagger.Module
import dagger.Provides
import nz.co.fenrevel.fenrevel.feature.home.property.data.PropertyHomeDataSource
import nz.co.fenrevel.fenrevel.feature.home.property.presentation.PropertyHomeState

@Module
abstract class PropertyHomeModule {

    companion object {
        /**
         * There is no scope annotation, so Dagger calls getHomeData again and builds a new state
         * for each injection.
         */
        @Provides
        fun provideHomeState(
            dataSource: PropertyHomeDataSource
        ) = PropertyHomeState(dataSource.getHomeData())
    }
}
