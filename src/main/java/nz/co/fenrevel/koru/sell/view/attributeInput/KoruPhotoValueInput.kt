/*
 * Holds a nullable photo attribute value; hasValue is false while it is null.
 */
package nz.co.fenrevel.koru.sell.view.attributeInput

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.type.PhotoInput

@Instrumented
data class KoruPhotoValueInput(private val key: String, val value: PhotoInput?): KoruAttributeValueInput(key)
