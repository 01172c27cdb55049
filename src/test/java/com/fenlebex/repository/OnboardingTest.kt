/*
 * Checks the onboarding service in the same way. Suspend calls run in sequence under runBlocking,
 * each finishing before the next answer is queued. The recorded requests are taken afterwards and
 * compared with the expected paths, bodies and headers. Catalogue lookups report through listeners
 * waited on with Recorder, and the last test shows how their outcomes split between onError and
 * onFailure.
 */
package com.fenlebex.repository

import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.onboarding.SignUpRequest
import com.fenlebex.repository.io.onboarding.UserRequest
import com.fenlebex.repository.io.onboarding.ValidateOtpRequest
import com.fenlebex.repository.io.onboarding.merchantcategories.MerchantCategoriesResponse
import com.fenlebex.repository.io.onboarding.merchantsetup.MerchantSetupRequest
import com.fenlebex.repository.io.onboarding.merchantsubcategories.MerchantSubcategoriesResponse
import com.fenlebex.repository.io.onboarding.zipcode.StateResponse
import com.fenlebex.repository.servicies.onboarding.OnboardingService
import com.fenlebex.repository.servicies.onboarding.OnboardingServiceImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class OnboardingTest {
    private val onboarding = OnboardingServiceImpl.INSTANCE

    @Before
    fun setUp() = Backend.reset()

    // J11
    @Test
    fun `sign-up sends the code, validates it and registers the user without a session token`() = runBlocking {
        Backend.answer(body = """{"data":{"contact":{"id":4,"contact":"ana@mail.mx"},"token":"otp"}}""")
        assertEquals(4L, payload(onboarding.sendOTP(UserRequest("ana@mail.mx"))).contact!!.id)
        Backend.answer(body = """{"data":true}""")
        assertEquals(true, payload(onboarding.validateOTP(ValidateOtpRequest("ana@mail.mx", "9876"))))
        Backend.answer(body = """{"data":{"User":{"username":"ana","userId":8},"token":"t"}}""")
        // Only the fields given reach the body checked below, so the SignUpRequest properties left
        // unset are not written.
        assertEquals(8L, payload(onboarding.signUp(SignUpRequest("ana", "pw", email = "ana@mail.mx"))).user!!.userId)

        // Taken only after all three calls returned; because each was awaited before the next
        // answer was queued, the list is in call order.
        val sent = List(3) { Backend.take() }
        assertEquals(listOf("/users/otp", "/users/otp/validate", "/store-users/sign-up"), sent.map { it.path })
        assertEquals("""{"contact":"ana@mail.mx","otpValue":"9876"}""", sent[1].body.readUtf8())
        assertEquals("""{"username":"ana","password":"pw","email":"ana@mail.mx"}""", sent[2].body.readUtf8())
        // The sign-up steps run before there is a session, so none of the three requests may carry
        // an Authorization header.
        assertTrue(sent.all { it.getHeader("Authorization") == null })
    }

    // J12
    @Test
    fun `merchant setup and its status go out with the bearer token`() = runBlocking {
        // The JSON spans two lines inside the raw string; the break and the indent are whitespace
        // that a JSON parser skips.
        Backend.answer(body = """{"data":{"merchant":{"id":3,"storeName":"Tacos","enabled":true,"activated":false},
            "token":{"accessToken":"a","expiredDate":"2027","userId":8,"valid":true}}}""")
        assertEquals("Tacos", payload(onboarding.setMerchantSetup("tok", MerchantSetupRequest(storeName = "Tacos"))).merchant.storeName)
        Backend.answer(body = """{"data":{"percentage":60,"enableTransactions":false}}""")
        assertEquals(60, payload(onboarding.getOnboardingStatus("tok", 42)).percentage)

        val setup = Backend.take()
        assertEquals("POST /merchants/merchant-setup", "${setup.method} ${setup.path}")
        // Only storeName is checked, so the other fields the setup request writes don't affect the
        // assertion.
        assertTrue(setup.body.readUtf8().contains("\"storeName\":\"Tacos\""))
        val status = Backend.take()
        assertEquals("/merchants/stores/42/registry/status", status.path)
        assertEquals("Bearer tok", status.getHeader("Authorization"))
    }

    /**
     * Builds a fresh categories Recorder without starting a call; each use below starts one with
     * getMerchantCategories.
     */
    private fun categories() = object : Recorder<Message<MerchantCategoriesResponse>, ErrorResponse>(),
        OnboardingService.MerchantCategoriesListener {}

    // J13
    @Test
    fun `catalogues come back through their listeners`() = runBlocking {
        Backend.answer(body = """{"data":{"merchantCategories":[{"merchantCategoryId":7,"merchantCategory":"Food"}]}}""")
        val cats = categories().also { onboarding.getMerchantCategories("tok", it) }
        assertEquals("Food", cats.await().success!!.body()!!.data!!.merchantCategories[0].merchantCategory)

        Backend.answer(body = """{"data":{"merchantSubcategories":[{"merchantSubcategoryId":70,"merchantSubcategory":"Tacos",
            "merchantCategoryId":7,"merchantCategoryCodeModel":{"merchantCategoryId":7,"merchantCategory":"Food"}}]}}""")
        val subs = object : Recorder<Message<MerchantSubcategoriesResponse>, ErrorResponse>(),
            OnboardingService.MerchantSubCategoriesListener {}
        onboarding.getMerchantSubcategories("tok", 7, subs)
        assertEquals(70L, subs.await().success!!.body()!!.data!!.merchantSubcategories[0].merchantSubcategoryId)

        Backend.answer(body = """{"data":{"state":{"name":"CDMX","district":{"city":"CDMX","name":"Coyoacan"}}}}""")
        val zip = object : Recorder<Message<StateResponse>, ErrorResponse>(), OnboardingService.AddressByZipCodeListener {}
        // The zip code travels as the zipCode query parameter, as the last path check shows.
        onboarding.getAddressByZipCode("tok", 4000, zip)
        assertEquals("Coyoacan", zip.await().success!!.body()!!.data!!.state.district.name)

        // RecordedRequest.path includes the query string, so the zip lookup is matched together
        // with ?zipCode=4000.
        assertEquals("/merchant-categories", Backend.take().path)
        assertEquals("/merchant-categories/7/subcategories", Backend.take().path)
        assertEquals("/neighborhoods?zipCode=4000", Backend.take().path)
    }

    @Test
    fun `catalogue errors reach onError, unreadable ones and dropped connections onFailure`() = runBlocking {
        Backend.answer(404, """{"message":"no categories"}""")
        val refused = categories().also { onboarding.getMerchantCategories("tok", it) }
        // A 404 with a readable message goes to onError alone; the null failure shows that only
        // one callback ran.
        assertEquals("no categories", refused.await().error!!.message)
        assertNull(refused.failure)

        Backend.answer(502, "Bad Gateway")
        // A 502 with a plain-text body can't be parsed into ErrorResponse, so it reaches
        // onFailure.
        assertNotNull(categories().also { onboarding.getMerchantCategories("tok", it) }.await().failure)
        Backend.drop()
        // A connection closed before any answer is also reported through onFailure.
        assertNotNull(categories().also { onboarding.getMerchantCategories("tok", it) }.await().failure)
    }
}
