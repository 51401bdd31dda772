/*
 * Holds the composable lambdas around the photo cards as shared fields, so each is built once and
 * reused rather than recreated on every composition. Two are card content: a spinner for the async
 * image's Loading state and the body of the round add-photo button. The rest come in pairs. The
 * first of each pair renders one card in a fixed sample state: ready and unselected, ready and
 * selected, in progress, or add. The second passes that field as content to a TGSurface with 16dp
 * padding and a 90dp height.
 */
package nz.co.fenrevel.fenrevel.feature.tradeins.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.tradeins.state.Photo
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.color.LocalTangramColors

@Instrumented
object ComposableSingletonsPhotoCardKt {
  // Spinner shown while a photo is loading
  @JvmField
  internal val `lambda-1`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
      @Composable { CircularProgressIndicator(modifier = Modifier.requiredSize(40.dp), color =
      LocalTangramColors.current.TGPrimary, ) }

  // Round "add photo" button content
  @JvmField
  internal val `lambda-2`: @Composable () -> Unit =
      @Composable {
        // The 24dp camera icon sits centred in a 48dp circle, which leaves a 12dp ring of primary
        // colour on each side; requiredSize keeps the circle at 48dp even when the parent offers a
        // different size.
        Box(modifier = Modifier.requiredSize(48.dp).background(color =
            LocalTangramColors.current.TGPrimary, shape = CircleShape, ), contentAlignment
            = Alignment.Center, ) { Image(painter = painterResource(id = R.drawable.camera_plus),
            contentDescription = "Add more photos", modifier = Modifier.size(24.dp),
            ) }
      }

  @JvmField
  internal val `lambda-3`: @Composable () -> Unit =
      @Composable {
        // Uses the same id and uri as lambda-5, so the unselected and selected renders differ only
        // in the selected flag.
        PhotoReadyCard(photo = Photo.Ready(id = 1L, uri =
            "https://images.com/cat.jpg"), selected = false)
      }

  @JvmField
  internal val `lambda-4`: @Composable () -> Unit =
      @Composable {
        // The lambda-3 field is read only when this lambda runs, and by then the object has set up
        // all its fields, so the wrapper and the card share one instance.
        TGSurface(modifier = Modifier.padding(16.dp).height(90.dp), content =
            ComposableSingletonsPhotoCardKt.`lambda-3`)
      }

  @JvmField
  internal val `lambda-5`: @Composable () -> Unit =
      @Composable {
        // Same photo as lambda-3, with selected set to true.
        PhotoReadyCard(photo = Photo.Ready(id = 1L, uri =
            "https://images.com/cat.jpg"), selected = true)
      }

  @JvmField
  internal val `lambda-6`: @Composable () -> Unit =
      @Composable {
        // Same 16dp padding and 90dp height as the other wrappers, so all four cards render in
        // matching frames.
        TGSurface(modifier = Modifier.padding(16.dp).height(90.dp), content =
            ComposableSingletonsPhotoCardKt.`lambda-5`)
      }

  @JvmField
  internal val `lambda-7`: @Composable () -> Unit =
      @Composable {
        // The uri holds a remote-style URL here, so this render shows the in-progress state
        // without needing a real file on the device.
        PhotoInProgressCard(photo = Photo.InProgress(uri = "https://images.com/cat.jpg"))
      }

  @JvmField
  internal val `lambda-8`: @Composable () -> Unit =
      @Composable {
        TGSurface(modifier = Modifier.padding(16.dp).height(90.dp), content =
            ComposableSingletonsPhotoCardKt.`lambda-7`)
      }

  @JvmField
  internal val `lambda-9`: @Composable () -> Unit =
      @Composable {
        // The click handler is empty, so tapping the add card does nothing in this render.
        PhotoAddCard(onAddPhotoClick = {  })
      }

  @JvmField
  internal val `lambda-10`: @Composable () -> Unit =
      @Composable {
        // Wraps the add card from lambda-9 in the same padded 90dp surface.
        TGSurface(modifier = Modifier.padding(16.dp).height(90.dp), content =
            ComposableSingletonsPhotoCardKt.`lambda-9`)
      }
}
