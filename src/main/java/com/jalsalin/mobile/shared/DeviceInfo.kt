/*
 * Describes the screen size, platform and library versions reported with telemetry.
 */
package com.jalsalin.mobile.shared

interface DeviceInfo {
    val screenWidth: Int
    val screenHeight: Int
    val gamVersion: String
    val prebidVersion: String
    val sdkVersion: String
    val platform: String
    val platformVersion: String
}
