package com.telvebex.mobile

import com.telvebex.mobile.stub.server.HrServer

/**
 * The backend stand-in (stubs/server) on loopback with its seed data, started once per test JVM,
 * and the app pointed at it through the "telvebex.server" setting. Touch [url] before the App is
 * created (in a @BeforeClass), so NetworkModule builds its services against it.
 */
object Backend {
    val server = HrServer()
    val url: String by lazy {
        val base = server.start(0)
        base.substringBefore("/MobileApi/").also { System.setProperty("telvebex.server", it) }
    }
}
