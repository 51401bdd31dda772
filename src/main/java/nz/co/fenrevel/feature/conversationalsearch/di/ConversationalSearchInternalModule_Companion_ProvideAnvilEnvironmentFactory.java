/*
 * Exposes the AnvilEnvironment from ConversationalSearchInternalModule.Companion as a Dagger
 * factory with no inputs. Every create() call returns the one instance held in InstanceHolder.
 */
package nz.co.fenrevel.feature.conversationalsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.conversationalsearch.api.AnvilEnvironment;

@Instrumented
public final class ConversationalSearchInternalModule_Companion_ProvideAnvilEnvironmentFactory implements Factory<AnvilEnvironment> {
  @Override
  public AnvilEnvironment get() {
    return provideAnvilEnvironment();
  }

  public static ConversationalSearchInternalModule_Companion_ProvideAnvilEnvironmentFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static AnvilEnvironment provideAnvilEnvironment() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never passes null on.
    return Preconditions.checkNotNullFromProvides(ConversationalSearchInternalModule.Companion.provideAnvilEnvironment());
  }

  @Instrumented
  private static final class InstanceHolder {
    /**
     * Built when the holder class is first initialized, on the first create() call.
     */
    static final ConversationalSearchInternalModule_Companion_ProvideAnvilEnvironmentFactory INSTANCE = new ConversationalSearchInternalModule_Companion_ProvideAnvilEnvironmentFactory();
  }
}
