/*
 * Chained setters for a model's id, title and subtitle, each returning the builder.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation;

public interface TitleEpoxyModelBuilder {
  TitleEpoxyModelBuilder id(CharSequence key);

  TitleEpoxyModelBuilder title(String title);

  TitleEpoxyModelBuilder subtitle(String subtitle);
}
