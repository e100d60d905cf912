package com.privalix.androidnativermg.utils

import kotlin.random.Random

fun createUsername(loginOption: LoginOption): UsernameCreator = UsernameCreator(loginOption)

class UsernameCreator(private val loginOption: LoginOption) {

    /**
     * The option's prefix and eight random digits, such as Player04812377.
     */
    fun randomUsername(): String =
        loginOption.usernamePrefix + (1..8).joinToString("") { Random.nextInt(10).toString() }
}
