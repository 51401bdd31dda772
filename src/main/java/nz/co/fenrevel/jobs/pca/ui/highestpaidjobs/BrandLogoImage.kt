/*
 * Draws a listing's large wide brand logo, loaded asynchronously with Coil, filling the space it
 * is given inside 4 dp of padding. An instance holds one Listing and draws it each time it is
 * invoked as a composable function.
 */
package nz.co.fenrevel.jobs.pca.ui.highestpaidjobs

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.pca.R
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
internal class BrandLogoImage(private val listing: Listing) {
    @Composable
    operator fun invoke() {
        // The placeholder drawable shows while the logo loads, and crossfade blends the loaded
        // image in. FillWidth scales the logo to the padded width while keeping its aspect ratio,
        // so its drawn height follows the logo's shape.
        AsyncImage(
            modifier = Modifier
                .fillMaxSize()
                .padding(4.dp),
            model = ImageRequest.Builder(LocalContext.current)
                .data(listing.branding?.largeWideLogo)
                .crossfade(true)
                .build(),
            placeholder = painterResource(id = R.drawable.no_photo_jobs),
            contentDescription = "jobs brand image",
            contentScale = ContentScale.FillWidth
        )
    }
}
