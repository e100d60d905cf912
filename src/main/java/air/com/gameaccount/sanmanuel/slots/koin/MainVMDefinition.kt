/*
 * Assembles the MainVM for Koin by resolving eighteen dependencies from one scope and handing them
 * straight to the constructor. The dependencies are session and URL services, the sim service,
 * purchase redeem and cancel use cases, balance reads and invalidation, and fortune-wheel timing
 * and toolbar use cases. The rest are string and integer resources, analytics, player experience,
 * event tracking, app-update state, build config, remote-config storage and sound settings. Every
 * dependency is fetched when invoke runs, in argument order.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainVM
import com.privalix.core.koin.resources.IntegerResources
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.appupdate.domain.services.AppUpdateStateService
import com.privalix.modules.billing.domain.usecases.CancelPurchaseUseCase
import com.privalix.modules.billing.domain.usecases.RedeemPurchasesUseCase
import com.privalix.modules.cooladata.event.CooladataEventTracker
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.FortuneWheelToolbarUseCase
import com.privalix.modules.sim.domain.usecase.GetBalanceUseCase
import com.privalix.modules.sim.domain.usecase.InvalidateBalanceUseCase
import com.privalix.modules.sim.domain.usecase.PlayerExperienceUseCase
import com.privalix.modules.sim.domain.usecase.StoreRemoteConfigUseCase
import com.privalix.modules.sim.domain.usecase.fortunewheel.FortuneWheelGetNextSpinTimeUseCase
import com.privalix.modules.sim.domain.usecase.sounds.SoundSettingsUseCase
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.service.UrlDataService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The object has no fields, so one instance can serve as the factory for every MainVM it is asked
 * to build.
 */
internal object MainVMDefinition : (Scope, ParametersHolder) -> MainVM {
    /**
     * Kotlin evaluates these arguments left to right, so if any definition is missing, scope.get
     * throws at that point and no MainVM is created. All eighteen types differ, so each lookup
     * matches exactly one parameter, and any reordering must match the constructor.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): MainVM = MainVM(
        scope.get<SessionManager>(),
        scope.get<UrlDataService>(),
        scope.get<SimService>(),
        scope.get<RedeemPurchasesUseCase>(),
        scope.get<GetBalanceUseCase>(),
        scope.get<InvalidateBalanceUseCase>(),
        scope.get<FortuneWheelGetNextSpinTimeUseCase>(),
        scope.get<FortuneWheelToolbarUseCase>(),
        scope.get<StringResources>(),
        scope.get<IntegerResources>(),
        scope.get<SimAnalytics>(),
        scope.get<PlayerExperienceUseCase>(),
        scope.get<CancelPurchaseUseCase>(),
        scope.get<CooladataEventTracker>(),
        scope.get<AppUpdateStateService>(),
        scope.get<BuildConfigField>(),
        scope.get<StoreRemoteConfigUseCase>(),
        scope.get<SoundSettingsUseCase>()
    )
}
