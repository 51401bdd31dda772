/*
 * Draws one selectable row in a "manage collection" list: a thumbnail, the collection title, an
 * optional shared tag and a trailing add or tick icon. The row state comes from an Async wrapper.
 * Loading, Success and Error each pick a named section of a single Lottie tick animation. An error
 * also shows a toast and a danger colour. Tapping the row or the icon first moves the clip spec to
 * a transition section, then passes the collection to onClick. Nothing is drawn when the wrapper
 * holds no data.
 */
package nz.co.fenrevel.watchlist.ui.managecollection.view

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.ui.collectionlist.view.SharedCollectionTag
import nz.co.fenrevel.watchlist.ui.managecollection.view.data.ManageCollectionUIData
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster10
import nz.norbenex.compose.theme.bluffoyster20
import nz.norbenex.compose.theme.silverfern800
import nz.norbenex.compose.theme.silverfern900

/**
 * The placeholderImage drawable is shown only while Coil loads the thumbnail. isDisabled turns off
 * row clicks, draws the thumbnail at half alpha, and replaces the animated icon with a static
 * tinted one.
 */
@Composable
fun ManageCollectionRow(
    uiData: Async<ManageCollectionUIData>,
    onClick: (ManageCollectionUIData) -> Unit,
    modifier: Modifier = Modifier,
    placeholderImage: Int = R.drawable.no_photo_small,
    isDisabled: Boolean = false,
) {
    // All six clip specs below are marker names inside this one asset, so they only play correctly
    // if the JSON defines markers with exactly these names.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("tick-animation.json"))
    val lottieAnimatable = rememberLottieAnimatable()

    // Sub-sections of Lottie animation.
    val startStateAnim = LottieClipSpec.Marker("plus to loader")
    val loadingAnim1 = LottieClipSpec.Marker("loading loop 1")
    val loadingToFinalStateAnim = LottieClipSpec.Marker("loader to tick")
    val finalToLoadingAnim = LottieClipSpec.Marker("tick to loader")
    val loadingAnim2 = LottieClipSpec.Marker("loading loop 2")
    val loadingToStartAnim = LottieClipSpec.Marker("loader to plus")

    // The toast is shown once when uiData becomes an error, not on every recomposition while
    // it stays one.
    if (uiData is Async.Error) {
        val context = LocalContext.current
        val errorMessage = stringResource(R.string.manage_collection_error)
        // Keyed on the uiData instance, so a later, different error value raises the toast again.
        // The resource string is resolved outside the effect because stringResource is composable
        // and cannot be called inside the coroutine.
        LaunchedEffect(uiData) {
            Toast.makeText(
                context,
                errorMessage,
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    // Define the clip spec for the animation
    var clipSpec: LottieClipSpec = when {
        uiData is Async.Loading -> loadingAnim1
        uiData is Async.Success && uiData.invoke().isAllListingsAdded -> loadingToFinalStateAnim
        else -> loadingToStartAnim
    }

    // The loop sections repeat with IterateForever, and transitions play once. For example,
    // Loading gives loadingAnim1 with infinite iterations, while Success with isAllListingsAdded
    // plays "loader to tick" a single time and then stops on the tick.
    val lottieAnimationState = animateLottieCompositionAsState(
        composition = composition,
        iterations = when (clipSpec) {
            loadingAnim1, loadingAnim2 -> LottieConstants.IterateForever
            else -> 1
        },
        clipSpec = clipSpec as LottieClipSpec.Marker?,
    )

    // Launch the animation based on clip spec.
    LaunchedEffect(Unit) {
        lottieAnimatable.animate(
            composition = composition,
            clipSpec = clipSpec as LottieClipSpec.Marker?,
        )
    }

    // Trigger the next animation in the sequence.
    if (lottieAnimationState.isAtEnd) {
        when (clipSpec) {
            startStateAnim -> clipSpec = loadingAnim1
            finalToLoadingAnim -> clipSpec = loadingAnim2
        }
    }

    // Depends on the wrapper's invoke returning null when it holds no value. In that case the let
    // block is skipped and the row renders nothing.
    val data = uiData()
    data?.let { collection ->
        val rowClick = {
            when (clipSpec) {
                loadingToStartAnim -> clipSpec = startStateAnim
                loadingToFinalStateAnim -> clipSpec = finalToLoadingAnim
                else -> Unit
            }
            onClick(collection)
        }

        // Recomputed only when the listing ids or collection id change. An empty collection gets
        // no_image, even if it has a URL. A non-empty collection with a null or blank URL gets
        // no_photo_small. Otherwise the URL string is loaded.
        val imageUrl = remember(
            collection.listingIds,
            collection.collectionId,
        ) {
            mutableStateOf(
                when {
                    collection.listingIds.isEmpty() ->
                        ImageType.NoImage(R.drawable.no_image)
                    collection.imageUrl.isNullOrBlank() ->
                        ImageType.NoImage(R.drawable.no_photo_small)
                    else -> ImageType.ImageUrl(collection.imageUrl)
                }
            )
        }

        // Border colour precedence: an error uses the danger colour in either theme, then the dark
        // theme uses silverfern900, and otherwise bluffoyster20 is used.
        val uiColor = when {
            uiData is Async.Error -> TangramTheme.colors.TGDanger
            isSystemInDarkTheme() -> silverfern900
            else -> bluffoyster20
        }

        Row(
            modifier = modifier
                .clip(RoundedCornerShape(4.dp))
                .clickable(enabled = !isDisabled) { rowClick() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .padding(8.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .border(
                        width = 0.5.dp,
                        color = uiColor,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .background(
                        if (isSystemInDarkTheme()) {
                            silverfern800
                        } else {
                            bluffoyster10
                        }
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // The special WATCHLIST id always shows its fixed drawable and ignores the
                // computed imageUrl state.
                val data: Any = if (collection.collectionId == "WATCHLIST") {
                    R.drawable.ic_collections_watchlist
                } else {
                    when (val it = imageUrl.value) {
                        is ImageType.ImageUrl -> it.url
                        is ImageType.NoImage -> it.imageResource
                    }
                }
                // Coil accepts either a URL string or a drawable resource id as data, which is why
                // data is typed Any.
                val model = ImageRequest
                    .Builder(LocalContext.current)
                    .data(data)
                    .crossfade(true)
                    .build()
                AsyncImage(
                    model = model,
                    contentDescription = null,
                    modifier = Modifier.size(56.dp),
                    placeholder = painterResource(placeholderImage),
                    contentScale = ContentScale.Crop,
                    alpha = if (isDisabled) 0.5f else 1f,
                )
            }
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                val (text, icon) = createRefs()

                // Only the enabled branch is animated. Its own clickable runs the same rowClick as
                // the row, so tapping the icon follows the same clip transition.
                if (!isDisabled) {
                    LottieAnimation(
                        composition = composition,
                        progress = { lottieAnimationState.progress },
                        modifier = Modifier
                            .clickable(enabled = true) { rowClick() }
                            .padding(8.dp)
                            .size(28.dp)
                            .constrainAs(icon) {
                                top.linkTo(text.top)
                                bottom.linkTo(text.bottom)
                                end.linkTo(parent.end)
                            },
                    )
                } else {
                    // Disabled rows show a static icon tinted TGDisabled. The drawable depends on
                    // whether all listings are already in the collection.
                    Image(
                        painter = painterResource(
                            if (collection.isAllListingsAdded) {
                                R.drawable.add_to_collection_disabled
                            } else {
                                R.drawable.ic_add_to_collection
                            }
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(8.dp)
                            .size(28.dp)
                            .constrainAs(icon) {
                                top.linkTo(text.top)
                                bottom.linkTo(text.bottom)
                                end.linkTo(parent.end)
                            },
                        colorFilter = ColorFilter.tint(TangramTheme.colors.TGDisabled)
                    )
                }

                // The 50.dp end padding keeps the title clear of the icon. The icon takes 28.dp
                // plus 8.dp of padding on each side, which is 44.dp, so about 6.dp of space is
                // left between them.
                Column(
                    modifier = Modifier
                        .padding(top = 8.dp, end = 50.dp, bottom = 8.dp)
                        .constrainAs(text) {},
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The colour precedence is disabled over error. A null colour leaves the
                    // choice to TGHeader3.
                    TGHeader3(
                        text = when (collection.collectionId) {
                            "WATCHLIST" -> stringResource(R.string.all_saved_listings)
                            else -> collection.title
                        },
                        color = when {
                            isDisabled -> TangramTheme.colors.TGDisabled
                            uiData is Async.Error -> TangramTheme.colors.TGDanger
                            else -> null
                        },
                        textAlign = TextAlign.Left,
                    )
                    // The tag is shown only when sharing info exists and reports itself as shared.
                    // A null collectionSharing shows nothing.
                    collection.collectionSharing?.let {
                        if (it.isShared()) {
                            SharedCollectionTag(userRole = it.userRole)
                        }
                    }
                }
            }
            // Adds a fixed 8.dp gap after the text and icon area at the end of the row.
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}
