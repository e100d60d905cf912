package com.privalix.modules.billing.presentation.ui.fragment.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.privalix.modules.billing.BR
import com.privalix.modules.billing.R
import com.privalix.modules.billing.domain.entities.Product
import com.privalix.modules.billing.presentation.event.BillingEventHandler
import com.privalix.modules.billing.presentation.event.ProductEvent
import com.privalix.modules.billing.presentation.ui.common.BillingView
import com.privalix.modules.utils.event.base.LiveEvent

import kotlin.reflect.KClass

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * A common base fragment class for screens used for purchasing in-app products
 *
 * @param B Data binding view class for the data binding layout which is expected to
 * support the following variables to support the billing module -
 * <data>
 *      <variable
 *          name="vm"
 *          type="com.privalix.modules.billing.presentation.ui.fragment.base.BasePurchaseVM" />
 * </data>
 */
abstract class BasePurchaseFragment<B : ViewDataBinding> : Fragment(), BillingView {

  open val viewModel by lazy { getViewModel<BasePurchaseVM>() }
  private lateinit var rvProducts: RecyclerView

  private var _binding: B? = null
  /**
   * Valid only between onCreateView and onDestroyView; any other access throws.
   */
  protected val binding get() = _binding ?: throw IllegalStateException("Trying to access the binding outside of the view lifecycle.")

  private var billingEventHandler: BillingEventHandler? = null

  /**
   * ResId of the corresponding toolbar view which is expected to part of the layout of the fragment.
   */
  protected open var toolbarId: Int? = null

  /**
   * ResId of the corresponding layout id for the fragment.
   */
  open val layoutId: Int = R.layout.fragment_purchases

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
    // Registered on the fragment's lifecycle, not the view's, so the view model gets onResume on
    // every fragment resume. This first touch of the lazy viewModel also creates it before the
    // billing setup steps run.
    lifecycle.addObserver(viewModel)
    setUpBillingService()
    setUpBillingEventHandler()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropped so a fragment kept on the back stack does not hold on to its destroyed view
    // hierarchy.
    _binding = null
  }

  override fun onCreateView(
          inflater: LayoutInflater,
          container: ViewGroup?,
          savedInstanceState: Bundle?
  ): View {
    // inflate binding
    _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
    // Binds LiveData updates to the view lifecycle so layout observers stop when the view is
    // destroyed.
    binding.lifecycleOwner = viewLifecycleOwner
    initBinding(binding)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // initToolbar
    initToolBar(view)

    rvProducts = view.findViewById(R.id.recycler_products)
    customizeRecyclerView(rvProducts)

    // Product clicks published by the view model as ProductEvent reach the subclass through this
    // subscription.
    subscribe(ProductEvent::class) { productEvent ->
      handleProductSelection(productEvent.product)
    }
  }


  override fun onBillingDisconnected() {
    super.onBillingDisconnected()
  }

  /**
   * Implement this method to customize the recycler view for viewing the purchases [rvProducts].
   */
  abstract fun customizeRecyclerView(recyclerView: RecyclerView)

  /**
   * Implement this method to set up the billing event handler to be used for the current screen.
   *
   * @see [BillingEventHandler]
   */
  protected abstract fun setUpBillingEventHandler()

  /**
   * Implement this method to set up the billing client service in order to be able to make purchases
   * and receive event on purchases.
   */
  protected abstract fun setUpBillingService()

  /**
   * Callback to handle product selection by the user
   *
   * @param selectedProduct product that was selected
   */
  protected abstract fun handleProductSelection(selectedProduct: Product)

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      findNavController().navigateUp()
    }
    return super.onOptionsItemSelected(item)
  }

  /**
   * Method to initialize the binding object for the layout.
   */
  protected open fun initBinding(binding: B) = binding.setVariable(BR.vm, viewModel)

  private fun initToolBar(view: View) {
    // A null toolbarId leaves the action bar untouched; otherwise the host activity must be an
    // AppCompatActivity or the cast throws.
    toolbarId?.let { toolbarId ->
      val toolbar = view.findViewById<Toolbar>(toolbarId)
      (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
      (requireActivity() as AppCompatActivity).supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        setDisplayShowHomeEnabled(true)
        setTitle(getString(R.string.buy_credits))
      }
    }
  }

  /**
   * Use this method to subscribe to events from the view model and handle the events during current
   * fragment's lifecycle.
   */
  protected fun <T : LiveEvent> subscribe(eventClass: KClass<T>, eventObserver: Observer<T>) =
          viewModel.subscribe(this, eventClass, eventObserver)

  protected open fun showErrorDialog(title: String? = null, message: String, btnTxt: String? = null, listener: DialogInterface.OnClickListener? = null, isCancelable: Boolean = true) {
    // requireContext() throws once the fragment is detached, so the dialog is skipped instead.
    if (!isAdded) {
      return
    }
    val dialog = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setCancelable(isCancelable)
    // Without custom text the button falls back to R.string.okay; the listener is attached either
    // way.
    if (btnTxt != null) {
      dialog.setPositiveButton(btnTxt, listener)
    } else {
      dialog.setPositiveButton(R.string.okay, listener)
    }
    dialog.show()
  }

  /**
   * Used to navigate safely considering was current destination when the navigation is triggered.
   *
   * This method will perform a check to avoid navigation breaking navigation in case of quick user
   * interactions eg: multiple button clicks.
   */
  fun navigateSafe(currentDestination: Int, navDirections: NavDirections, navOptions: NavOptions? = null) {
    val navController = findNavController()
    // After the first navigation the current destination changes, so repeated quick clicks fail
    // this check and are ignored. A null current destination also blocks navigation.
    if (navController.currentDestination?.id == currentDestination) {
      navController.navigate(navDirections, navOptions)
    }
  }
}
