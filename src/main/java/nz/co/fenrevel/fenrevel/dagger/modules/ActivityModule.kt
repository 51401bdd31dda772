/*
 * Declares the activities that dagger.android can inject, each through its own subcomponent and
 * factory, such as
 * ActivityModule_ContributeCustomCostActivity$CustomCostActivitySubcomponent.Factory. Modules
 * named in an annotation are installed only in that activity's subcomponent, so two activities
 * listing the same modules resolve those bindings separately. An activity with no modules listed
 * sees only the bindings of the graph that installs this module.
 */
package nz.co.fenrevel.fenrevel.dagger.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import nz.co.fenrevel.fenrevel.activity.InjectorSimpleFragmentActivity
import nz.co.fenrevel.fenrevel.activity.sell2.MotorsSellActivity
import nz.co.fenrevel.fenrevel.activity.sell2.SellProcessDialogActivity
import nz.co.fenrevel.fenrevel.feature.marketinglinks.MarketingRedirectActivity
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.MarketplaceSellModule
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.view.CustomCostActivity
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.PickupActivity
import nz.co.fenrevel.fenrevel.fragment.sell2.MotorsSellFragmentModule
import nz.co.fenrevel.jobs.pca.di.JobsPCAModule

/**
 * The activities that dagger.android injects: each gets a subcomponent of the root graph, and the
 * ones that host fragments bring the modules of those fragments' injectors.
 */
@Module
abstract class ActivityModule {

    /**
     * Shares InjectorSimpleFragmentModule with InjectorSimpleFragmentActivity; JobsPCAModule's
     * bindings are added only here.
     */
    @ContributesAndroidInjector(modules = [InjectorSimpleFragmentModule::class, JobsPCAModule::class])
    abstract fun contributeBottomNavigationActivityInjector(): BottomNavigationActivity

    @ContributesAndroidInjector(modules = [InjectorSimpleFragmentModule::class])
    abstract fun contributeInjectorSimpleFragmentActivityInjector(): InjectorSimpleFragmentActivity

    /**
     * No modules: the subcomponent sees only the parent graph's bindings.
     */
    @ContributesAndroidInjector
    abstract fun contributeMarketingRedirectActivityInjector(): MarketingRedirectActivity

    @ContributesAndroidInjector
    abstract fun contributePickupActivity(): PickupActivity

    /**
     * Same three modules as SellProcessDialogActivity, yet each activity's subcomponent is built
     * on its own, so nothing scoped to it is shared between the two.
     */
    @ContributesAndroidInjector(modules = [SellModule::class, MotorsSellModule::class, MotorsSellFragmentModule::class])
    abstract fun contributeMotorsSellActivity(): MotorsSellActivity

    /**
     * The dialog the sell pages open their forms in (attributes, description, photos).
     */
    @ContributesAndroidInjector(modules = [SellModule::class, MotorsSellModule::class, MotorsSellFragmentModule::class])
    abstract fun contributeSellProcessDialogActivity(): SellProcessDialogActivity

    @ContributesAndroidInjector(modules = [MarketplaceSellModule::class])
    abstract fun contributeCustomCostActivity(): CustomCostActivity
}
