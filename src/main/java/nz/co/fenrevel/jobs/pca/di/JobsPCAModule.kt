package nz.co.fenrevel.jobs.pca.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import nz.co.fenrevel.jobs.pca.ui.salaryhost.SalaryHostFragment

/**
 * The jobs PCA fragments that dagger.android injects inside the bottom navigation activity.
 */
@Module
abstract class JobsPCAModule {

    @ContributesAndroidInjector
    abstract fun bindSalaryHostFragment(): SalaryHostFragment
}
