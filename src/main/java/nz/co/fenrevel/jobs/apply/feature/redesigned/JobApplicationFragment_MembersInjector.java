/*
 * Dagger member injection for JobApplicationFragment. Each static method writes one dependency
 * straight into a field of a fragment that already exists, so both fields stay unset until the
 * injector calls these methods.
 */
package nz.co.fenrevel.jobs.apply.feature.redesigned;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationViewModel;
import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class JobApplicationFragment_MembersInjector {
    public static void injectViewModelFactory(
            JobApplicationFragment instance, ViewModelFactory<JobApplicationViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectLogger(JobApplicationFragment instance, Logger logger) {
        instance.logger = logger;
    }
}
