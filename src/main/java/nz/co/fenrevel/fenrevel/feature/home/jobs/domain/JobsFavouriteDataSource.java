package nz.co.fenrevel.fenrevel.feature.home.jobs.domain;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Holds the wrapper passed in; no other members are shown.
 */
@Instrumented
public class JobsFavouriteDataSource {

  private final FenreVelWrapper wrapper;

  public JobsFavouriteDataSource(@NonNull FenreVelWrapper wrapper) {
    this.wrapper = wrapper;
  }
}
