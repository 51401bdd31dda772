package nz.co.fenrevel.koru.sdui.search.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.android.AndroidInjector;

import nz.co.fenrevel.koru.sdui.search.KoruSearchFragment;

/**
 * Injects a KoruSearchFragment's dependencies; its Factory builds one subcomponent per fragment
 * instance it is bound to.
 */
@Instrumented
public interface KoruSearchModule_ContributeKoruSearchFragment$KoruSearchFragmentSubcomponent extends AndroidInjector<KoruSearchFragment> {

    @Instrumented
    interface Factory extends AndroidInjector.Factory<KoruSearchFragment> {
    }
}
