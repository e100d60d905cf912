/*
 * Binds the generic lite registration view model to this app's credit-store and registration bonus
 * responses and to its bonus text model, handing every dependency on to RegistrationLiteVM. On top
 * of the inherited registration logic it adds focus state for the email and password fields. It
 * also adds two color streams derived with LiveData.map: the password visibility toggle tint,
 * built from password focus and the entered password, and the validation background, built from
 * the inherited password error state. Colors are resolved through ColorResources, so the LiveData
 * carries color values rather than resource ids.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.registration.lite

import air.com.gameaccount.sanmanuel.slots.api.response.prismic.bonustext.credit_store.CreditStoreBonusResponse
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.bonustext.registration.RegistrationBonusResponse
import com.privalix.androidnativermg.api.prismic.ref.RefResponse
import air.com.gameaccount.sanmanuel.slots.mapper.SanManuelRefResponse
import air.com.gameaccount.sanmanuel.slots.mapper.SanManuelRegistrationBonusTextModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.privalix.androidnativermg.R
import com.privalix.core.koin.resources.ColorResources
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.applelogin.usecases.AppleLoginUseCase
import com.privalix.modules.cooladata.event.CooladataEventTracker
import com.privalix.modules.facebooklogin.usecases.FacebookLoginUseCase
import com.privalix.modules.facebooklogin.usecases.GetFacebookUserUseCase
import com.privalix.modules.sim.data.mapper.Mapper
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.BonusTextUseCase
import com.privalix.modules.sim.domain.usecase.ClearCachedOutstandingChallengeDataUseCase
import com.privalix.modules.sim.domain.usecase.DailyLoginBonusUseCase
import com.privalix.modules.sim.domain.usecase.HandleOutstandingTermsAndConditionsChallengeUseCase
import com.privalix.modules.sim.domain.usecase.PrismicReferenceUseCase
import com.privalix.modules.sim.domain.usecase.RegistrationUseCase
import com.privalix.modules.sim.domain.usecase.TermsAndConditionsChallengeUseCase
import com.privalix.modules.sim.domain.usecase.login.LoginUseCase
import com.privalix.modules.sim.domain.usecase.password.GetSaltUseCase
import com.privalix.modules.sim.domain.usecase.password.HashPasswordUseCase
import com.privalix.modules.sim.domain.usecase.registration.NewLiteRegistrationUseCase
import com.privalix.modules.sim.domain.usecase.sociallogin.SocialLoginAppleUseCase
import com.privalix.modules.sim.domain.usecase.sociallogin.SocialLoginFacebookUseCase
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.biometric.LoginBiometricManager
import com.privalix.modules.sim.presentation.mapper.login.FacebookLoginUseCaseMapperImpl
import com.privalix.modules.sim.presentation.mapper.login.LoginUseCaseMapperImpl
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.viewmodel.registration.lite.RegistrationLiteVM
import com.privalix.modules.sim.service.UrlDataService
import com.privalix.modules.validation.domain.usecase.ValidationUseCase

/**
 * Only loginBiometricManager, which overrides a parent member, and colorResources are kept as
 * properties. All other parameters go straight to the superclass constructor in its expected
 * order, so changing that order means matching the parent's signature.
 */
class SanManuelRegistrationLiteVM(
    useCase: RegistrationUseCase,
    loginUseCase: LoginUseCase,
    facebookLoginUseCase: FacebookLoginUseCase,
    facebookUserUseCase: GetFacebookUserUseCase,
    socialLoginFacebookUseCase: SocialLoginFacebookUseCase,
    socialLoginAppleUseCase: SocialLoginAppleUseCase,
    facebookErrorMapperImpl: FacebookLoginUseCaseMapperImpl,
    appleErrorMapperImpl: LoginUseCaseMapperImpl,
    appleLoginUseCase: AppleLoginUseCase,
    prismicRefUseCase: PrismicReferenceUseCase<RefResponse, SanManuelRefResponse>,
    bonusTextUseCase: BonusTextUseCase<CreditStoreBonusResponse,
        RegistrationBonusResponse>,
    validationUseCase: ValidationUseCase,
    sessionManager: SessionManager,
    override val loginBiometricManager: LoginBiometricManager,
    simService: SimService,
    simAnalytics: SimAnalytics,
    stringResources: StringResources,
    urlDataService: UrlDataService,
    private val colorResources: ColorResources,
    buildConfigField: BuildConfigField,
    mapper: Mapper<RegistrationBonusResponse,
        SanManuelRegistrationBonusTextModel>,
    cooladataEventTracker: CooladataEventTracker,
    termsAndConditionsChallengeUseCase: TermsAndConditionsChallengeUseCase,
    handleOutstandingTermsAndConditionsChallengeUseCase:
        HandleOutstandingTermsAndConditionsChallengeUseCase,
    clearCachedOutstandingChallengeDataUseCase: ClearCachedOutstandingChallengeDataUseCase,
    saltUseCase: GetSaltUseCase,
    hashPasswordUseCase: HashPasswordUseCase,
    newLiteRegistrationUseCase: NewLiteRegistrationUseCase,
    dailyLoginBonusUseCase: DailyLoginBonusUseCase
) :
    RegistrationLiteVM<CreditStoreBonusResponse,
        RegistrationBonusResponse, SanManuelRegistrationBonusTextModel>(
        useCase, loginUseCase, facebookLoginUseCase, facebookUserUseCase, socialLoginFacebookUseCase,
        socialLoginAppleUseCase, facebookErrorMapperImpl, appleErrorMapperImpl, appleLoginUseCase,
        prismicRefUseCase, bonusTextUseCase, validationUseCase, sessionManager,
        loginBiometricManager, simService, simAnalytics, stringResources,
        urlDataService, buildConfigField, mapper, cooladataEventTracker,
        termsAndConditionsChallengeUseCase,
        handleOutstandingTermsAndConditionsChallengeUseCase,
        clearCachedOutstandingChallengeDataUseCase, saltUseCase, hashPasswordUseCase,
        newLiteRegistrationUseCase, dailyLoginBonusUseCase
    ) {
    /* Focus state of the input fields; password focus drives the tint of the visibility toggle */
    val emailOnFocus: MutableLiveData<Boolean> = MutableLiveData(false)
    // The view writes the password focus here. Each new value makes passwordVisibilityTint
    // recompute.
    val passwordOnFocus: MutableLiveData<Boolean> = MutableLiveData(false)

    // The mapping runs only while the result is observed and only when passwordOnFocus emits. A
    // change to the password text alone does not recompute the tint until focus changes again.
    val passwordVisibilityTint: LiveData<Int> = passwordOnFocus.map {
        // Comparing with true sends a null focus value to the unfocused branch instead of failing.
        if (it == true)
            colorResources.get(R.color.textColorPrimary)
        else {
            // This reads the inherited _password value at the moment focus changes. For example,
            // if the field loses focus while empty, the toggle takes
            // colorTogglePasswordVisibility. If it loses focus holding "abc", it keeps
            // textColorPrimary.
            if (_password.value.isNullOrEmpty())
                colorResources.get(R.color.colorTogglePasswordVisibility)
            else
                colorResources.get(R.color.textColorPrimary)
        }
    }

    // This follows the inherited password error visibility stream, mapping each Boolean it emits
    // to a background color.
    val validationBackground: LiveData<Int> = isPasswordErrorVisible().map {
        // The source value must not be null here, because the non-null assertion throws a
        // NullPointerException on null.
        if (it!!) {
            // When the error is visible (true), the error color is used. When it is false, the
            // background falls back to the regular validation color.
            colorResources.get(R.color.colorError)
        } else {
            colorResources.get(R.color.colorBackgroundRegistrationValidation)
        }
    }
}
