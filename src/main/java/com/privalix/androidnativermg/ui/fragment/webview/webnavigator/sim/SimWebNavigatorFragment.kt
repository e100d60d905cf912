/*
 * Binds the Koin-supplied SimWebNavigatorVM as the view model that the base web navigator fragment
 * works with.
 */
package com.privalix.androidnativermg.ui.fragment.webview.webnavigator.sim

import com.privalix.androidnativermg.ui.fragment.webview.webnavigator.BaseWebNavigatorFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class SimWebNavigatorFragment : BaseWebNavigatorFragment<SimWebNavigatorVM>() {
  override val viewModel: SimWebNavigatorVM by viewModel()
}
