package com.privalix.modules.sim.presentation.viewmodel

import com.privalix.core.viewmodel.BaseViewModel

/**
 * The daily login bonus dialog shows its arguments only; its view model holds no state.
 */
class DailyLoginBonusDialogVM : BaseViewModel()
