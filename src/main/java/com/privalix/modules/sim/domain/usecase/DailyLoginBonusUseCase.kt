package com.privalix.modules.sim.domain.usecase

import com.privalix.androidnativermg.api.response.login.newloginapi.DailyLoginBonus
import com.privalix.modules.api.model.server.response.apple.AppleLoginResponse
import com.privalix.modules.api.model.server.response.facebook.FacebookLoginResponse
import com.privalix.modules.api.model.server.response.newloginapi.LoginResponseNew

/**
 * Keeps the daily login bonus a login brought until the lobby has shown it. A later login of the
 * same day brings none, and leaves a bonus not yet shown in place.
 */
class DailyLoginBonusUseCase {
    private var data: DailyLoginBonus? = null

    fun storeData(responseModel: LoginResponseNew) = store(responseModel.data.dailyLoginBonus)

    fun storeDataFromFacebookLogin(responseModel: FacebookLoginResponse) = store(responseModel.data.dailyLoginBonus)

    fun storeDataFromAppleLogin(responseModel: AppleLoginResponse) = store(responseModel.data.dailyLoginBonus)

    fun getData(): DailyLoginBonus? = data

    fun clearData() {
        data = null
    }

    private fun store(bonus: DailyLoginBonus?) {
        if (bonus != null) data = bonus
    }
}
