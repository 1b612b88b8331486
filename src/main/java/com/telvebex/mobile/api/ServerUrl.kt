package com.telvebex.mobile.api

/**
 * Where the backend is. The system property "telvebex.server" (scheme, host and port, e.g. the
 * backend stand-in's http://127.0.0.1:8089) takes the place of the scheme and host of each
 * service URL the code names; when it is not set, the URLs stay as written.
 */
fun serverUrl(url: String): String {
    val server = System.getProperty("telvebex.server") ?: return url
    val rest = url.substringAfter("://")
    return server.trimEnd('/') + rest.substring(rest.indexOf('/').takeIf { it >= 0 } ?: rest.length)
}
