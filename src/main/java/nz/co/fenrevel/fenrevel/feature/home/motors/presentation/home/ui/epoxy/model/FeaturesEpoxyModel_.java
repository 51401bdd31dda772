/*
 * Implements the features builder over FeaturesEpoxyModel and binds to its Holder type rather than
 * a plain view. Each setter passes through onMutation before storing its value, and addTo records
 * the state when the model joins a controller. The bind hooks check the current hashCode against
 * that record. Equality uses featuredArticles by value, but the click callback and the bound
 * listener only by nullness.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Feature;
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section;

public class FeaturesEpoxyModel_ extends FeaturesEpoxyModel implements GeneratedModel<FeaturesEpoxyModel.Holder>, FeaturesEpoxyModelBuilder {
  private OnModelBoundListener<FeaturesEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(Holder object) {
    super.unbind(object);
  }

  @Override
  public FeaturesEpoxyModel_ featuredArticles(Section.FeaturedArticles featuredArticles) {
    onMutation();
    this.featuredArticles = featuredArticles;
    return this;
  }

  @Override
  public FeaturesEpoxyModel_ onFeatureClick(Function1<? super Feature, Unit> onFeatureClick) {
    onMutation();
    this.onFeatureClick = onFeatureClick;
    return this;
  }

  @Override
  public FeaturesEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public FeaturesEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FeaturesEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    FeaturesEpoxyModel_ that = (FeaturesEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if (featuredArticles != null ? !featuredArticles.equals(that.featuredArticles) : that.featuredArticles != null) return false;
    // A different non-null callback keeps equals true, so replacing onFeatureClick alone changes
    // neither equality nor hashCode.
    if ((onFeatureClick == null) != (that.onFeatureClick == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Worked trace with super hash h and a null listener: the result is 31h, then 923521·31h plus
    // the articles hash, then that times 31 plus 1 if onFeatureClick is set.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (featuredArticles != null ? featuredArticles.hashCode() : 0);
    result = 31 * result + (onFeatureClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only featuredArticles, followed by the superclass text.
    return "FeaturesEpoxyModel_{" +
        "featuredArticles=" + featuredArticles +
        "}" + super.toString();
  }
}
