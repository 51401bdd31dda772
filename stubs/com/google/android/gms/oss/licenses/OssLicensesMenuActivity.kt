// Stands in for com.google.android.gms:play-services-oss-licenses (not served): the screen that
// lists the open-source licences. The plugin that gathers them is not here, so it lists none and
// says so.
package com.google.android.gms.oss.licenses

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

open class OssLicensesMenuActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (16 * resources.displayMetrics.density).toInt()
        setContentView(TextView(this).apply {
            setPadding(padding, padding, padding, padding)
            text = "No licence list was bundled with this build."
        })
    }
}
