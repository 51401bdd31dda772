/*
 * Supplies a set of SubConfigFactory entries through one shared factory that has no dependencies.
 * Each get() call asks the module object for a set again.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

@Instrumented
public final class NonMigratedSubConfigModule_ProvideReviewPromptSubConfigFactory implements Factory<Set<SubConfigFactory>> {
    @Override
    public Set<SubConfigFactory> get() {
        return provideReviewPromptSubConfig();
    }

    /**
     * Returns the single held instance instead of a new object, because the factory keeps no
     * state.
     */
    public static NonMigratedSubConfigModule_ProvideReviewPromptSubConfigFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Throws if the module returns null, so callers never receive a null set.
     */
    public static Set<SubConfigFactory> provideReviewPromptSubConfig() {
        return Preconditions.checkNotNullFromProvides(NonMigratedSubConfigModule.INSTANCE.provideReviewPromptSubConfig());
    }

    @Instrumented
    private static final class InstanceHolder {
        /**
         * The JVM creates this instance once, when the holder class is first touched by create().
         */
        static final NonMigratedSubConfigModule_ProvideReviewPromptSubConfigFactory INSTANCE = new NonMigratedSubConfigModule_ProvideReviewPromptSubConfigFactory();
    }
}
