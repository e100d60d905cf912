/*
 * Three display strings; points is kept as a String, not a number.
 */
package com.privalix.modules.sim.data.model

data class RegistrationBonusTextModel(
        val textOne: String,
        val points: String,
        val textTwo: String
)
