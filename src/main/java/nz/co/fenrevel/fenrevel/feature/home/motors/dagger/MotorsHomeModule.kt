package nz.co.fenrevel.fenrevel.feature.home.motors.dagger

import dagger.Module
import dagger.Provides
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.fenrevel.feature.home.motors.data.MotorsHomeDataSource
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel.CategoriesEvent
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel.CategoriesState
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.MotorsHomeEvent
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.MotorsHomeState
import nz.co.fenrevel.fenrevel.manager.SearchManager

/**
 * The motors home screen's and its categories screen's first states and their stores. The home
 * state starts from the home screen layout the data source reads; the categories start empty and
 * loading.
 */
@Module
abstract class MotorsHomeModule {

    companion object {
        @JvmStatic
        @Provides
        fun provideHomeState(dataSource: MotorsHomeDataSource): MotorsHomeState =
            MotorsHomeState(motorsHome = dataSource.getHomeData())

        @JvmStatic
        @Provides
        fun provideHomeStore(state: MotorsHomeState): Store<MotorsHomeState, MotorsHomeEvent> = Store(state)

        @JvmStatic
        @Provides
        fun provideCategoriesState(): CategoriesState = CategoriesState(categories = emptyList())

        @JvmStatic
        @Provides
        fun provideCategoriesStore(state: CategoriesState): Store<CategoriesState, CategoriesEvent> = Store(state)

        @JvmStatic
        @Provides
        fun provideSearchManager(): SearchManager = SearchManager()
    }
}
