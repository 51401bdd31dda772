package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nz.co.fenrevel.photopicker.model.PhotoViewState;

/**
 * The photo grid builder: id, the main photo and the stripe's photos, and the add, tap and move
 * callbacks.
 */
@Instrumented
public interface PhotoGridEpoxyModelBuilder {
  PhotoGridEpoxyModelBuilder id(CharSequence key);

  PhotoGridEpoxyModelBuilder mainPhotoState(PhotoViewState mainPhotoState);

  PhotoGridEpoxyModelBuilder stripePhotos(List<PhotoViewState> stripePhotos);

  PhotoGridEpoxyModelBuilder onAddPhotoClicked(Function0<Unit> onAddPhotoClicked);

  PhotoGridEpoxyModelBuilder onPhotoTapped(Function1<? super Integer, Unit> onPhotoTapped);

  PhotoGridEpoxyModelBuilder onPhotoMoved(Function2<? super Integer, ? super Integer, Unit> onPhotoMoved);
}
