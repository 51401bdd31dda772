// Stands in for com.ncapdevi:frag-nav (not served): receives the errors the controller meets instead
// of having them thrown.
package com.ncapdevi.fragnav

interface FragNavLogger {
    fun error(message: String, throwable: Throwable)
}
