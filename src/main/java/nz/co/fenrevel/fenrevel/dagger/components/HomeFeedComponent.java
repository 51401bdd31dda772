/*
 * Dependency-injection component that declares one method, which fills the injected fields of a
 * DiscoverFragment.
 */
package nz.co.fenrevel.fenrevel.dagger.components;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.feature.home.discover.DiscoverFragment;

@Instrumented()
public interface HomeFeedComponent extends FenreVelComponent {
    void inject(DiscoverFragment fragment);
}
