/*
 * Declares the Dagger Android subcomponent that injects a SalaryHostFragment; its nested Factory
 * interface creates that injector for a given fragment instance.
 */
package nz.co.fenrevel.jobs.pca.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.android.AndroidInjector;

import nz.co.fenrevel.jobs.pca.ui.salaryhost.SalaryHostFragment;

@Instrumented
public interface JobsPCAModule_BindSalaryHostFragment$SalaryHostFragmentSubcomponent
    extends AndroidInjector<SalaryHostFragment> {
  @Instrumented
  interface Factory extends AndroidInjector.Factory<SalaryHostFragment> {}
}
