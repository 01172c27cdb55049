/*
 * Tests the address-search service: autocomplete, place details by place id, and reverse geocoding
 * by coordinates. Before the class runs, PlacesClient.instance is touched while
 * AuthInterceptor.interceptor rewrites each request's scheme, host and port to the local Backend
 * server. The hook is cleared straight afterwards, so later tests rely on the client having been
 * built while it was set. Each test then queues answers, calls the service with a Recorder
 * listener, and checks the parsed answers and the recorded query strings.
 */
package com.fenlebex.repository

import com.fenlebex.repository.api.AuthInterceptor
import com.fenlebex.repository.api.places.PlacesClient
import com.fenlebex.repository.io.places.AddressComponent
import com.fenlebex.repository.io.places.AutocompletePlacesResponse
import com.fenlebex.repository.io.places.PlaceDetailsByCoordinatesResponse
import com.fenlebex.repository.io.places.PlaceDetailsResponse
import com.fenlebex.repository.servicies.places.PlacesService
import com.fenlebex.repository.servicies.places.PlacesServiceImpl
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test

class PlacesTest {
    companion object {
        /** Builds the places client with a hook that sends its requests to the backend stand-in. */
        @BeforeClass
        @JvmStatic
        fun toStandIn() {
            // The local server's root URL supplies the scheme, host and port to redirect to.
            val local = Backend.server.url("/")
            AuthInterceptor.interceptor = Interceptor {
                // Path and query are kept and only the origin changes, so the path checks still
                // see the Maps API paths.
                val url = it.request().url.newBuilder().scheme(local.scheme).host(local.host).port(local.port).build()
                it.proceed(it.request().newBuilder().url(url).build())
            }
            try {
                PlacesClient.instance
            } finally {
                // Cleared in finally so clients built later, in other test classes, are not
                // redirected.
                AuthInterceptor.interceptor = null
            }
        }
    }

    private val places = PlacesServiceImpl.INSTANCE

    @Before
    fun setUp() = Backend.reset()

    /**
     * Here the error side is the raw ResponseBody, not a parsed ErrorResponse.
     */
    private fun predictions() = object : Recorder<AutocompletePlacesResponse, ResponseBody>(),
        PlacesService.PlacesPredictionsListener {}

    // J19
    @Test
    fun `address search sends key and input, place id or coordinates and parses the answers`() = runBlocking {
        Backend.answer(body = """{"predictions":[{"description":"Av. Reforma 1, CDMX","place_id":"p1",
            "structured_formatting":{"main_text":"Av. Reforma 1"}}],"status":"OK"}""")
        val found = predictions().also { places.getPlacesPredictions("K", "Reforma 1", it) }
        assertEquals("p1", found.await().success!!.body()!!.predictions[0].place_id)

        val result = """{"formatted_address":"Av. Reforma 1","geometry":{"location":{"lat":19.43,"lng":-99.13}},
            "address_components":[{"long_name":"06600","types":["postal_code"]}]}"""
        Backend.answer(body = """{"result":$result}""")
        val details = object : Recorder<PlaceDetailsResponse, ResponseBody>(), PlacesService.PlaceDetailsListener {}
        places.getPlaceDetails("K", "p1", details)
        val place = details.await().success!!.body()!!.result
        // Delta 0.0 demands the exact parsed value.
        assertEquals(19.43, place.geometry!!.location.lat, 0.0)
        // The raw postal_code string from the answer must equal the enum's type value.
        assertEquals(AddressComponent("06600", listOf(AddressComponent.TYPES.POSTAL_CODE.type)), place.address_components!![0])

        Backend.answer(body = """{"results":[$result]}""")
        val reverse = object : Recorder<PlaceDetailsByCoordinatesResponse, ResponseBody>(),
            PlacesService.PlaceDetailsByCoordinatesListener {}
        places.getPlaceDetailsByCoordinates("K", "19.43,-99.13", reverse)
        assertEquals("Av. Reforma 1", reverse.await().success!!.body()!!.results[0].formatted_address)

        // Fixed types=address and components=country:mx precede key and input, and the space in
        // the input is encoded as %20.
        assertEquals("/maps/api/place/autocomplete/json?parameters&types=address&components=country:mx&key=K&input=Reforma%201",
            Backend.take().path)
        assertEquals("/maps/api/place/details/json?parameters&key=K&place_id=p1", Backend.take().path)
        assertEquals("/maps/api/geocode/json?parameters&key=K&latlng=19.43,-99.13", Backend.take().path)
    }

    @Test
    fun `a refusal hands its error body on, an exception goes to onFailure`() = runBlocking {
        Backend.answer(403, """{"error_message":"bad key"}""")
        val refused = predictions().also { places.getPlacesPredictions("bad", "x", it) }
        // The refusal body reaches error unparsed; string() reads it once.
        assertEquals("""{"error_message":"bad key"}""", refused.await().error!!.string())

        // predictions is a string instead of a list, so parsing fails and the outcome is a
        // failure.
        Backend.answer(body = """{"predictions":"none"}""")
        assertNotNull(predictions().also { places.getPlacesPredictions("K", "x", it) }.await().failure)
        Backend.drop()
        // A dropped connection also ends in failure.
        assertNotNull(predictions().also { places.getPlacesPredictions("K", "x", it) }.await().failure)
    }
}
