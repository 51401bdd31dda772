/*
 * Copies the presenter's two @State fields into a Bundle and back: save writes the education as a
 * Parcelable and profileId as a boxed Int, and restore reads both back under the same keys, so a
 * null profileId survives the round trip.
 */
package nz.co.fenrevel.jobs.profile.feature.update.education;

import android.os.Bundle;
import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;
import java.util.HashMap;
import nz.co.fenrevel.wrapper.model.Education;

public class UpdateEducationPresenter$$StateSaver<T extends UpdateEducationPresenter> extends Injector.Object<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.jobs.profile.feature.update.education.UpdateEducationPresenter$$StateSaver",BUNDLERS);

  @Override
  public void save(final T target, final Bundle state) {
    HELPER.putParcelable(state, "education", target.education);
    // The key strings must match between save and restore; renaming one alone makes restore yield
    // null for that field.
    HELPER.putBoxedInt(state, "profileId", target.profileId);
  }

  @Override
  public void restore(final T target, final Bundle state) {
    target.education = (Education) HELPER.getParcelable(state, "education");
    target.profileId = HELPER.getBoxedInt(state, "profileId");
  }
}
