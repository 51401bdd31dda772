/*
 * Field-injection helper: the static method writes the given ViewModelFactory directly into the
 * fragment's viewModelFactory field, so it must run before the fragment reads that field.
 */
package nz.co.fenrevel.jobs.feature.mysearches.presentation;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.common2.arch.ViewModelFactory;

@Instrumented
public final class MySearchesContainerBaseFragment_MembersInjector<C extends DaggerComponent> {

    public static <C extends DaggerComponent> void injectViewModelFactory(
            MySearchesContainerBaseFragment<C> instance,
            ViewModelFactory<MySearchesViewModel> viewModelFactory
    ) {
        instance.viewModelFactory = viewModelFactory;
    }
}
