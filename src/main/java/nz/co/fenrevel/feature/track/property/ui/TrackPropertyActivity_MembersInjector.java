/*
 * Gives TrackPropertyActivity its view model by writing the activity's viewModel field directly,
 * so that field must stay visible from this package and not private.
 */
package nz.co.fenrevel.feature.track.property.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.track.property.viewmodel.TrackPropertyViewModel;

/**
 * Field setter the track property component calls after construction.
 */
@Instrumented
public final class TrackPropertyActivity_MembersInjector {
  public static void injectViewModel(TrackPropertyActivity instance,
      TrackPropertyViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
