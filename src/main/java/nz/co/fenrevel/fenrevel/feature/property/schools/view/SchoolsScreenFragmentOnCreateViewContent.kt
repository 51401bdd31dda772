/*
 * Builds the schools screen as a themed Scaffold whose top bar and body both come from the given
 * fragment.
 */
package nz.co.fenrevel.fenrevel.feature.property.schools.view

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun SchoolsScreenFragmentOnCreateViewContent(fragment: SchoolsScreenFragment) {
  TangramTheme {
    Scaffold(
        topBar = { fragment.CustomAppBar() },
        backgroundColor = TangramTheme.colors.TGSurface
    ) {
      // The body reads the fragment's uiState() each time this lambda composes.
      SchoolsScreen(uiState = fragment.uiState())
    }
  }
}
