/*
 * Declares the dagger.android subcomponent that injects members into a PushListenerService. Its
 * nested Factory builds one from the service instance.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.android.AndroidInjector;

import nz.co.fenrevel.fenrevel.gcm.PushListenerService;

@Instrumented
public interface ServiceModule_ContributePushListenerService$PushListenerServiceSubcomponent extends AndroidInjector<PushListenerService> {

    @Instrumented
    interface Factory extends AndroidInjector.Factory<PushListenerService> {
    }
}
