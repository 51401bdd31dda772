/*
 * Builder side of the vehicle-details Epoxy model: each setter returns the builder so calls chain,
 * and only the CharSequence id overload is offered here.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface VehicleDetailsEpoxyModelBuilder {
  VehicleDetailsEpoxyModelBuilder id(CharSequence key);

  VehicleDetailsEpoxyModelBuilder title(String title);

  VehicleDetailsEpoxyModelBuilder subtitle(String subtitle);

  VehicleDetailsEpoxyModelBuilder price(String price);

  VehicleDetailsEpoxyModelBuilder imageUrl(String imageUrl);
}
