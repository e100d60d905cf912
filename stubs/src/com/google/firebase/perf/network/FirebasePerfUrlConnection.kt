/*
 * STAND-IN for Firebase Performance's URL instrumentation (see com.google.firebase.ktx.Firebase).
 * Called members only: connections are used as they are, with nothing measured.
 */
package com.google.firebase.perf.network

import java.io.InputStream
import java.net.URL

object FirebasePerfUrlConnection {

    @JvmStatic
    fun instrument(connection: Any): Any = connection

    @JvmStatic
    fun openStream(url: URL): InputStream = url.openStream()
}
