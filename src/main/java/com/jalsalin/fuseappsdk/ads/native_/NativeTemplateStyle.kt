// Stands in for the Fuse ad SDK's NativeTemplateStyle (the SDK's own class, missing from its in-tree copy).
package com.jalsalin.fuseappsdk.ads.native_

/**
 * The look of NativeAdDefaultView; the default style keeps the view's own look.
 */
class NativeTemplateStyle private constructor() {
    class Builder {
        fun build(): NativeTemplateStyle = NativeTemplateStyle()
    }
}
