/*
 * Hosts a Compose layout inside a classic Android view hierarchy. The content is wrapped in
 * TangramTheme as a left-aligned column with 16dp side padding, 8dp above and 12dp below a
 * certified-pre-owned button. The button appears only when a listener has been assigned, and its
 * clicks are forwarded to that listener.
 */
package nz.co.fenrevel.fenrevel.fragment.motors.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.certifiedpreowned.CertifiedPreOwnedButtonClickListener
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
class CertifiedPreOwnedComposeView : AbstractComposeView {

    /**
     * Kotlin default arguments create no Java overloads, so this explicit two-argument form is
     * there for inflation from XML, passing a zero default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    var certifiedPreOwnedButtonClickListener: CertifiedPreOwnedButtonClickListener? = null

    @Composable
    override fun Content() {
        TangramTheme {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(8.dp))

                // The listener is a plain property, not Compose state, so assigning it after
                // composition does not trigger a recompose by itself. With a null listener only
                // the two spacers render, leaving 20dp of blank height.
                certifiedPreOwnedButtonClickListener?.let { listener ->
                    CertifiedPreOwnedButton(onClick = {
                        listener.onCertifiedPreOwnedButtonClicked()
                    })
                }

                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }
}
