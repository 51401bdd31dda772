package nz.co.fenrevel.common.gridviewer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import nz.co.fenrevel.common.mediaviewer.R
import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * Shown by the async image while it loads; the spinner is centred at a fixed 42.dp regardless of
 * the box alignment.
 */
private val loadingLambda: @Composable (SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading) -> Unit =
    {
            _: SubcomposeAsyncImageScope, loading: AsyncImagePainter.State.Loading
        ->
        Box(
            modifier =
                Modifier
                    .fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            CircularProgressIndicator(
                modifier =
                    Modifier
                        .size(42.dp)
                        .align(Alignment.Center),
                color = LocalTangramColors.current.TGPrimary,
            )
        }
    }

/**
 * Replaces a failed image with a fixed error drawable over the surface colour, with a content
 * description for accessibility.
 */
private val errorLambda: @Composable (SubcomposeAsyncImageScope, AsyncImagePainter.State.Error) -> Unit =
    { scope: SubcomposeAsyncImageScope, error: AsyncImagePainter.State.Error ->
        Image(
            painter = painterResource(R.drawable.error_loading_image_wide),
            contentDescription = stringResource(R.string.error_loading_image),
            modifier =
                Modifier
                    .background(LocalTangramColors.current.TGSurface),
        )
    }
