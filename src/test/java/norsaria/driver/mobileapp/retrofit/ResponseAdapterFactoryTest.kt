/*
 * Starts a JDK HttpServer on a free loopback port with two handlers, builds Retrofit over it with
 * the kotlinx-serialization converter and ResponseAdapterFactory, and calls two
 * BaseRetrofitService methods. One handler echoes the uak query value into a 200 JSON body. The
 * other always answers 404 with a plain-text body, so both result branches are reached.
 */
package norsaria.driver.mobileapp.retrofit

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import norsaria.driver.mobileapp.retrofit.converter.KotlinSerializationConverterFactory

/**
 * The bootstrap calls through ResponseAdapterFactory against a loopback server: a 2xx body arrives
 * as Success, an error answer as ApiError with the HTTP code.
 */
class ResponseAdapterFactoryTest {
    private lateinit var server: HttpServer
    private lateinit var service: BaseRetrofitService

    @Before
    fun start() {
        // Port 0 lets the OS pick a free port, and the base URL below reads it back from
        // server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/where") { exchange ->
            val uak = exchange.requestURI.query.split("&").first { it.startsWith("uak=") }.substringAfter("=")
            // The extra key has no matching property; ignoreUnknownKeys in the converter's Json is
            // what keeps decoding from failing on it.
            val body = """{"b_name":"$uak","b_rest":"http://127.0.0.1:1/rest","b_files":"f","b_third":"t","extra":1}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.createContext("/brand") { exchange ->
            val body = "unknown brand".toByteArray()
            exchange.sendResponseHeaders(404, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        service = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(KotlinSerializationConverterFactory.create(Json { ignoreUnknownKeys = true }, "application/json".toMediaType()))
            .addCallAdapterFactory(ResponseAdapterFactory())
            .build()
            .create(BaseRetrofitService::class.java)
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun successAndErrorAnswers() = runBlocking {
        val address = service.getWebAddress("brand-1")
        assertTrue(address is ResultApi.Success)
        assertEquals("brand-1", (address as ResultApi.Success).data.b_name)
        assertEquals("http://127.0.0.1:1/rest", address.data.b_rest)

        val brand = service.getBrandInfo("nope")
        assertTrue(brand is ResultApi.ApiError)
        assertEquals(404, (brand as ResultApi.ApiError).code)
        // The error message is the raw response body text, not a field decoded from JSON.
        assertEquals("unknown brand", brand.message)
    }
}
