package com.privalix.modules.billing.presentation.ui.fragment.base

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.privalix.modules.billing.domain.entities.Product
import com.privalix.modules.billing.domain.usecases.FetchProductsUseCase
import com.privalix.modules.billing.presentation.event.ProductEvent
import com.privalix.modules.utils.event.base.LiveEvent
import com.privalix.modules.utils.event.base.LiveEventMap
import kotlin.reflect.KClass

/**
 * A common base view model class for view models used for purchasing in-app products
 */
abstract class BasePurchaseVM(private val useCase: FetchProductsUseCase) :
    ViewModel(),
    DefaultLifecycleObserver {

  abstract val apiUrl: String
  abstract val jSessionId: String
  /**
   * A list of in-app products available for purchase
   */
  val purchasesList = ObservableArrayList<Product>()

  // helper object to observe live events for this viewmodel
  private val liveEventMap = LiveEventMap()

  override fun onResume(owner: LifecycleOwner) {
      // Fetching only into an empty list keeps repeated resumes from appending duplicates. If the
      // use case returns nothing, the fetch runs again on the next resume.
      if (purchasesList.isEmpty()){
          purchasesList.addAll(useCase.fetchProducts())
      }
  }

  open fun onProductSelected(product: Product) {
    // Sent through liveEventMap to subscribers of ProductEvent, such as the purchase fragment.
    publish(ProductEvent(product))
  }
  /**
   * Subscribe to view model events
   *
   * @param lifecycleOwner The lifecycle owner used to remove observers when the current
   * lifecycle changes to a stage at which the liveEventMap is tracked to be removed
   */
  fun <T : LiveEvent> subscribe(
          lifecycleOwner: LifecycleOwner,
          eventClass: KClass<T>,
          eventObserver: Observer<T>
  ) = liveEventMap.subscribe(lifecycleOwner, eventClass, eventObserver)

  /**
   * Used to publish [event] using the [liveEventMap] for listeners subscribed to the event.
   */
  protected fun <T : LiveEvent> publish(event: T, isOnMainThread: Boolean = false) =
          liveEventMap.publish(event, isOnMainThread)
}
