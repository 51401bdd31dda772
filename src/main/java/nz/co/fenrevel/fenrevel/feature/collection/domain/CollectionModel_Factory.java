/*
 * Factory that returns a new CollectionModel on every get(). The factory itself is one instance,
 * held lazily in InstanceHolder.
 */
package nz.co.fenrevel.fenrevel.feature.collection.domain;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class CollectionModel_Factory implements Factory<CollectionModel> {
  @Override
  public CollectionModel get() {
    return newInstance();
  }

  /**
   * The factory holds no state, so one shared instance serves every caller.
   */
  public static CollectionModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CollectionModel newInstance() {
    return new CollectionModel();
  }

  /**
   * The holder class is initialised on first use in create(), and JVM class initialisation creates
   * INSTANCE exactly once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final CollectionModel_Factory INSTANCE = new CollectionModel_Factory();
  }
}
