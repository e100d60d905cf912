package com.privalix.modules.facebooklogin.usecases

import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.GraphRequest
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The Facebook profile of the user who logged in with [AccessToken]; a name or e-mail address
 * that Facebook does not give is empty.
 */
class GetFacebookUserUseCase {

    data class FacebookUser(
        val firstName: String,
        val lastName: String,
        val email: String,
        val accessToken: AccessToken
    )

    suspend fun execute(accessToken: AccessToken): FacebookUser = suspendCancellableCoroutine { continuation ->
        val request = GraphRequest.newMeRequest(accessToken) { user, _ ->
            continuation.resume(
                FacebookUser(
                    firstName = user?.optString("first_name").orEmpty(),
                    lastName = user?.optString("last_name").orEmpty(),
                    email = user?.optString("email").orEmpty(),
                    accessToken = accessToken
                )
            )
        }
        request.parameters = Bundle().apply { putString("fields", "first_name,last_name,email") }
        request.executeAsync()
    }
}
