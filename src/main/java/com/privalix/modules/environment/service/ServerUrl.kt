package com.privalix.modules.environment.service

/**
 * The server that a run points the app at: the system property "sanmanuel.server.url" (set by the
 * stand-in server, "http://127.0.0.1:PORT/") followed by [path], or the build's [buildUrl] when it is unset.
 */
fun serverUrl(buildUrl: String, path: String = ""): String =
    System.getProperty("sanmanuel.server.url")?.plus(path) ?: buildUrl
