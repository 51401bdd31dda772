/*
 * Holds composable lambdas for the favourites container screen: three render
 * FavouritesScreenContent with fixed sample state, and one draws a themed snackbar. Each sample
 * lambda passes no-op callbacks for every click and event parameter, so only the state arguments
 * differ between them. The empty sample passes Success with empty category and seller lists and an
 * empty paging flow. The loading sample passes Loading for both lists and true for the flag after
 * them. The filled sample passes mock categories, sellers and searches, two new-listings counts,
 * and 0 instead of 1 for the integer argument. The snackbar lambda is internal and reads theme
 * colours each time it composes, so it follows the current light or dark setting.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.ui

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import kotlinx.coroutines.flow.flowOf
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels.NewListingsCountUIData
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.silverfern600

// Composable lambdas for the favourites container screen: its snackbar and its previews.
object `ComposableSingletons$FavouriteContainerScreenKt` {
  // Preview with no categories and no sellers.
  private val emptyContentPreview: @Composable () -> Unit = {
      val onClickArchiveToggle: Function0<Unit> = { -> Unit }
      val onClickRename: Function0<Unit> = { -> Unit }
      val onClickManageFavourites: Function0<Unit> = { -> Unit }
      val onClickMoveFavourite: Function0<Unit> = { -> Unit }
      FavouritesScreenContent(
        onClickArchiveToggle,
        onClickRename,
        onClickManageFavourites,
        onClickMoveFavourite,
        false,
        false,
        Async.Success(listOf()),
        Async.Success(listOf()),
        false,
        1,
        { listingId, metadata, category, source -> Unit },
        { listingId, metadata -> Unit },
        { fromCategoryName, fromCategoryId -> Unit },
        { listingId, categoryName, categoryId, newListings, szaCategoryId, endDate
            -> Unit },
        { name, associatedId, searchCount, notificationCount -> Unit },
        { sellerName, associatedId, notificationCount, sellerId -> Unit },
        { categoryId, bnpl -> Unit },
        { listingId -> Unit },
        null,
        flowOf(PagingData.empty()),
        listOf(),
        mapOf()
      )
  }

  // Preview while categories and sellers are still loading.
  private val loadingContentPreview: @Composable () -> Unit = {
      val onClickArchiveToggle: Function0<Unit> = { -> Unit }
      val onClickRename: Function0<Unit> = { -> Unit }
      val onClickManageFavourites: Function0<Unit> = { -> Unit }
      val onClickMoveFavourite: Function0<Unit> = { -> Unit }
      FavouritesScreenContent(
        onClickArchiveToggle,
        onClickRename,
        onClickManageFavourites,
        onClickMoveFavourite,
        false,
        false,
        Async.Loading(),
        Async.Loading(),
        true,
        1,
        { listingId, metadata, category, source -> Unit },
        { listingId, metadata -> Unit },
        { fromCategoryName, fromCategoryId -> Unit },
        { listingId, categoryName, categoryId, newListings, szaCategoryId, endDate
            -> Unit },
        { name, associatedId, searchCount, notificationCount -> Unit },
        { sellerName, associatedId, notificationCount, sellerId -> Unit },
        { categoryId, bnpl -> Unit },
        { listingId -> Unit },
        null,
        flowOf(PagingData.empty()),
        listOf(),
        mapOf()
      )
  }

  // Preview filled with mock favourites.
  private val favouritesContentPreview: @Composable () -> Unit = {
      val onClickArchiveToggle: Function0<Unit> = { -> Unit }
      val onClickRename: Function0<Unit> = { -> Unit }
      val onClickManageFavourites: Function0<Unit> = { -> Unit }
      val onClickMoveFavourite: Function0<Unit> = { -> Unit }
      FavouritesScreenContent(
        onClickArchiveToggle,
        onClickRename,
        onClickManageFavourites,
        onClickMoveFavourite,
        false,
        false,
        Async.Success(getMockFavouriteCategories()),
        Async.Success(getMockFavouriteSellers()),
        false,
        0,
        { listingId, metadata, category, source -> Unit },
        { listingId, metadata -> Unit },
        { fromCategoryName, fromCategoryId -> Unit },
        { listingId, categoryName, categoryId, newListings, szaCategoryId, endDate
            -> Unit },
        { name, associatedId, searchCount, notificationCount -> Unit },
        { sellerName, associatedId, notificationCount, sellerId -> Unit },
        { categoryId, bnpl -> Unit },
        { listingId -> Unit },
        null,
        flowOf(PagingData.from(getMockFavouriteSearches())),
        listOf<NewListingsCountUIData>(NewListingsCountUIData("1", 5), NewListingsCountUIData("2", 2)),
        mapOf()
      )
  }

  /**
   * Takes the SnackbarData supplied by a snackbar host and wraps it in a Material Snackbar. The
   * text colour is always the theme's primary text colour, and only the background changes with
   * the theme mode. For example, in dark mode the snackbar gets the silverfern600 background, and
   * in light mode it gets the theme background, while the text colour stays the same in both.
   */
  internal val snackbar: @Composable (SnackbarData) -> Unit = { snackbarData ->
    val contentColor = TangramTheme.colors.TGtextPrimary
    val backgroundColor = if (TangramTheme.colors.isDark) {
      // In dark theme the background comes directly from the imported silverfern600 value rather
      // than from the theme's colour set.
      silverfern600
    } else {
      // In light theme the snackbar uses the theme's own background colour, and the primary text
      // colour set above still applies.
      TangramTheme.colors.TGBackgroundColor
    }
    Snackbar(snackbarData, backgroundColor = backgroundColor, contentColor = contentColor)
  }
}
