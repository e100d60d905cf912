package com.privalix.androidnativermg.event

import com.privalix.androidnativermg.view.loading.LoadingState
import com.privalix.modules.utils.event.base.LiveEvent

/**
 * Event that either shows or hides the loading spinner.
 */

class LoadingEvent(val loadingState: LoadingState) : LiveEvent()
