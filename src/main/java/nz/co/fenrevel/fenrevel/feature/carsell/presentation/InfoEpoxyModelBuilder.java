/*
 * Chained setters for a model's text and id, each returning the builder.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation;

public interface InfoEpoxyModelBuilder {

  InfoEpoxyModelBuilder text(String text);

  InfoEpoxyModelBuilder id(CharSequence key);
}
