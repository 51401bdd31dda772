/*
 * Declares the chainable setters for the salary call-to-action model, each returning the builder
 * so calls can be strung together.
 */
package nz.co.fenrevel.jobs.pca.ui.salarycta.epoxy;

import nz.co.fenrevel.jobs.pca.ui.salarycta.view.SalaryCTACallback;

public interface SalaryCTAEpoxyModelBuilder {

  SalaryCTAEpoxyModelBuilder salaryCTACallback(
      SalaryCTACallback salaryCTACallback);

  SalaryCTAEpoxyModelBuilder id(CharSequence id);
}
