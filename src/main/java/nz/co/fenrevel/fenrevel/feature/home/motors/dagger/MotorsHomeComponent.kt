package nz.co.fenrevel.fenrevel.feature.home.motors.dagger

import dagger.Subcomponent
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.ui.CategoriesFragment
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.MotorsHomeFragment
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.MotorsSellBottomSheet
import nz.co.fenrevel.fenrevel.fragment.MyAutoShopWebViewFragment

/**
 * Subcomponent whose graph adds MotorsHomeModule's states and stores to the parent's, for the
 * motors home screen, its categories and sell sheets and the My AutoShop page.
 */
@Subcomponent(modules = [MotorsHomeModule::class])
interface MotorsHomeComponent {

    fun inject(fragment: MotorsHomeFragment)
    fun inject(fragment: CategoriesFragment)
    fun inject(bottomSheet: MotorsSellBottomSheet)
    fun inject(fragment: MyAutoShopWebViewFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): MotorsHomeComponent
    }
}
