package com.privalix.modules.sim.domain.usecase.password

import com.privalix.androidnativermg.utils.Digest

/**
 * The password as the casino stores it: SHA-512 of the password followed by the player's salt,
 * in lower-case hex (the HASH_512 scheme hashed logins are checked against).
 */
class HashPasswordUseCase(private val digest: Digest = Digest()) {
    operator fun invoke(password: String, salt: String): String = digest.sha512(password + salt)
}
