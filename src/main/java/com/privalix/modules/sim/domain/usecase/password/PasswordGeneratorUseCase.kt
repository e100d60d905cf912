package com.privalix.modules.sim.domain.usecase.password

import java.security.SecureRandom

/**
 * A random password for a guest account, which the player never types: letters and digits from a
 * secure random source.
 */
class PasswordGeneratorUseCase {
    private val random = SecureRandom()

    operator fun invoke(length: Int = PASSWORD_LENGTH): String =
        (1..length).map { CHARACTERS[random.nextInt(CHARACTERS.length)] }.joinToString("")

    private companion object {
        const val PASSWORD_LENGTH = 16
        const val CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    }
}
