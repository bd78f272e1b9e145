/*
 * Starts an in-process HTTP server on a free loopback port and points RemoteConfigClient at it
 * through a system property. It also empties the stored config before each test. Tests call
 * RemoteConfig.init with a config name, the bundled default resource and a boolean flag, then read
 * values with a default for each call. The served field decides the server's answer, so setting it
 * between two init calls switches one RemoteConfig from a 404 to a fetched body.
 */
package se.sl.android.config

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.sl.slbiljetter.R
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.sl.android.config.http.RemoteConfigClient
import se.sl.android.config.repository.DefaultDispatcherProvider
import se.sl.android.config.repository.RemoteConfigRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigTest {
    /**
     * Must match the path the handler checks; other names get a 404.
     */
    private val name = "sl-android-remote-config"
    private val app: Application = RuntimeEnvironment.getApplication()

    /** The config server's answer to GET /config/<name>; null answers 404. */
    private var served: String? = null
    /**
     * Port 0 lets the OS pick a free port, and a backlog of 0 uses the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/config/") { exchange ->
            val body = served?.takeIf { exchange.requestURI.path == "/config/$name" }?.toByteArray()
            // A length of -1 tells HttpServer that no body follows, which is how the 404 is sent.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.write(it) }
            // Closing the exchange ends the response; without it the client would wait.
            exchange.close()
        }
    }

    @Before
    fun setUp() {
        server.start()
        // The property is set before any RemoteConfig is built, so each test's client reaches this
        // server's port.
        System.setProperty(RemoteConfigClient.BASE_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")
        // The repository is one instance per app, so an empty write clears any override an earlier
        // test left.
        RemoteConfigRepository.getInstance(app).writeConfig(emptyMap())
    }

    @After
    fun tearDown() {
        // Cleared so that later tests do not point at a port that is stopped.
        System.clearProperty(RemoteConfigClient.BASE_URL_PROPERTY)
        server.stop(0)
    }

    @Test
    fun bundledDefaultsUntilTheServerAnswers() {
        val config = RemoteConfig(app, DefaultDispatcherProvider())
        runBlocking { config.init(name, R.raw.default_config, true) }
        // With served null the server answers 404, so the value comes from the bundled
        // default_config resource.
        assertEquals("127.0.0.1:18087", config.getStringValue("grpc_host", ""))

        served = """{"grpc_host": "127.0.0.1:19087", "aztec_error_correction": 40}"""
        runBlocking { config.init(name, R.raw.default_config, true) }
        assertEquals("127.0.0.1:19087", config.getStringValue("grpc_host", ""))
        // The second init gets a 200 body, and its values replace the defaults.
        assertEquals(40, config.getIntValue("aztec_error_correction", 0))
        // A fetch replaces the whole config: keys it lacks fall back to the caller's default.
        assertEquals("none", config.getStringValue("grpc_token", "none"))
    }

    @Test
    fun localOverrideHoldsOnlyOutsideProduction() {
        RemoteConfigRepository.getInstance(app)
            .writeConfig(mapOf(RemoteConfigConstants.KEY_CONFIGURATION_OVERRIDE_ACTIVE to true, "grpc_host" to "local"))
        served = """{"grpc_host": "fetched"}"""
        val config = RemoteConfig(app, DefaultDispatcherProvider())

        runBlocking { config.init(name, R.raw.default_config, false) }
        // With the flag false, the stored override wins over the fetched value.
        assertEquals("local", config.getStringValue("grpc_host", ""))
        runBlocking { config.init(name, R.raw.default_config, true) }
        // With the flag true, the same override is ignored and the fetched value is used.
        assertEquals("fetched", config.getStringValue("grpc_host", ""))
    }
}
