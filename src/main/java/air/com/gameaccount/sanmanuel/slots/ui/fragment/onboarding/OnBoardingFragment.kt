/*
 * Runs the onboarding pager: a ViewPager2 fed from the view model's onBoardingList, a TabLayout
 * kept in step with it, and one button whose label decides what it does. Selecting a tab rewrites
 * the button's label, enabled state and the checkbox visibility. NavigationEvents from the view
 * model then either advance one tab while the label reads Next or go to the terms or welcome
 * screen. Tab setup runs on each SetupOnBoardingEvent and on every onResume, and drops the
 * previous mediator and listener first. A clickable terms link is built once and put into each
 * page's disclaimer view as the page attaches.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.onboarding

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.RecyclerView
import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentOnBoardingBinding
import com.privalix.core.R as CoreR
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.extensions.showErrorDialog
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.common.adapter.SingleTypeRecyclerAdapter
import com.privalix.modules.sim.R as SimR
import com.privalix.modules.sim.event.SetupOnBoardingEvent
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.service.SimConfig
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnBoardingFragment :
    BaseFragment<FragmentOnBoardingBinding, SanManuelOnBoardingVM>() {
    override val layoutId: Int
        get() = R.layout.fragment_on_boarding
    /**
     * Set by the tab listener and read in onResume, which puts back the Get started label after
     * setupTabLayout has reset it to Next.
     */
    private var isLastScreen = false
    /**
     * Both are kept so that a repeated setupTabLayout can detach the old mediator and remove the
     * old listener instead of stacking them.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    override val viewModel: SanManuelOnBoardingVM by viewModel()

    override fun initBinding(binding: FragmentOnBoardingBinding) {
        binding.setVariable(BR.vm, viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPagerAdapter()

        // The button label works as state: while it reads Next, any NavigationEvent moves to the
        // following tab, and getTabAt returns null past the last tab, so nothing happens there.
        // Any other label passes the event to navigate.
        subscribe(NavigationEvent::class) {
            if (binding.btnNext.text == getString(CoreR.string.next)) {
                if (binding.tabLayoutOnboarding.tabCount > 0) {
                    val tab =
                        binding.tabLayoutOnboarding.getTabAt(binding.tabLayoutOnboarding.selectedTabPosition + 1)
                    tab?.select()
                }
            } else {
                navigate(it.navigation)
            }
        }
        // Dismissing the error dialog leads to the welcome screen.
        subscribe(ErrorEvent::class) {
            showErrorDialog(it.title, it.message, listener = { _, _ ->
                navigateToWelcomeScreen()
            })
        }
        subscribe(SetupOnBoardingEvent::class) { setupTabLayout() }

        setupTermsAndPolicyLinks(R.string.onboarding_screen_terms_and_conditions_disclaimer)
    }

    private fun navigate(navigation: Navigation) {
        // Only TERMS_AND_CONDITIONS and NEXT are handled; other values are ignored.
        when (navigation) {
            Navigation.TERMS_AND_CONDITIONS -> navigateToTermsAndConditions()
            Navigation.NEXT -> {
                navigateToWelcomeScreen()
                viewModel.onGetStartedClick()
            }
            else -> {}
        }
    }

    private fun navigateToTermsAndConditions() {
        navigateSafe(
            R.id.onBoardingFragment,
            OnBoardingFragmentDirections.actionOnBoardingFragmentToTermsAndConditionsFragment()
        )
    }

    /**
     * Pops the back stack down to the splash destination, keeping splash itself, before the
     * welcome screen is shown.
     */
    val navOptions: NavOptions =
        NavOptions.Builder().setPopUpTo(R.id.splashFragment, false).build()

    private fun navigateToWelcomeScreen() {
        navigateSafe(
            R.id.onBoardingFragment,
            OnBoardingFragmentDirections.actionOnBoardingFragmentToWelcomeFragment(),
            navOptions
        )
    }

    /**
     * The adapter inflates item_onboarding for each entry of onBoardingList and binds it with this
     * view model and the view lifecycle.
     */
    private fun setupViewPagerAdapter() {
        binding.viewPagerOnboarding.adapter = SingleTypeRecyclerAdapter(
            viewModel.onBoardingList,
            R.layout.item_onboarding,
            viewModel,
            viewLifecycleOwner
        )
    }

    private fun setupTabLayout() {
        tabLayoutMediator?.detach()
        // The configuration lambda sets no text or icon, so each tab only stands for one page.
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayoutOnboarding,
            binding.viewPagerOnboarding
        ) { _, _ -> }.apply { attach() }
        tabSelectedListener?.let { binding.tabLayoutOnboarding.removeOnTabSelectedListener(it) }
        binding.tabLayoutOnboarding.addOnTabSelectedListener((object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // With 3 pages, only position 2 counts as last.
                val isLast = tab != null && tab.position == binding.tabLayoutOnboarding.tabCount - 1
                if (isLast) {
                    binding.btnNext.text = getString(R.string.onboarding_screen_get_started)
                    binding.btnNext.contentDescription = getString(SimR.string.accessibility_onboarding_btn_get_started)
                    // On the last page the button follows the age checkbox, and a null value
                    // disables it.
                    binding.btnNext.isEnabled = viewModel.isAgeChecked.value ?: false
                } else {
                    binding.btnNext.text = getString(CoreR.string.next)
                    binding.btnNext.contentDescription = getString(SimR.string.accessibility_onboarding_btn_next)
                    binding.btnNext.isEnabled = !isLast
                }
                isLastScreen = isLast
                // Shows the checkbox only while the last page is selected.
                viewModel.isCheckBoxVisible.postValue(isLast)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}

        }).also { tabSelectedListener = it })
        // The TabLayout's first child holds the tab views. Each one gets
        // MARGIN_TAB_LAYOUT_HORIZONTAL on the left and right, in pixels, as setMargins takes
        // pixels.
        for (i in 0 until binding.tabLayoutOnboarding.tabCount) {
            val tab: View =
                (binding.tabLayoutOnboarding.getChildAt(0) as ViewGroup).getChildAt(i)
            val p = tab.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(MARGIN_TAB_LAYOUT_HORIZONTAL, 0, MARGIN_TAB_LAYOUT_HORIZONTAL, 0)
            tab.requestLayout()
        }
        // Starting label: a single page starts at Get started, more pages start at Next.
        if (viewModel.onBoardingList.size > 1) {
            binding.btnNext.text = getString(CoreR.string.next)
        } else {
            binding.btnNext.text = getString(R.string.onboarding_screen_get_started)
        }
    }

    /**
     * setupTabLayout resets the label to Next when there are several pages, so the last-screen
     * label is applied again afterwards.
     */
    override fun onResume() {
        super.onResume()
        setupTabLayout()
        if (isLastScreen) {
            binding.btnNext.text = getString(R.string.onboarding_screen_get_started)
        }
    }

    /**
     * The message is formatted with SimConfig.minAge and the link text. The span covers the first
     * place the link text appears in the result and draws it bold, without underline.
     */
    private fun setupTermsAndPolicyLinks(
        @StringRes message: Int
    ) {
        val termsAndConditionsText =
            getString(R.string.onboarding_screen_terms_and_conditions_link_text)
        val termsAndConditionsAndPrivacyPolicy =
            getString(message, SimConfig.minAge.toString(), termsAndConditionsText)
        val termsAndConditionsTextStart =
            termsAndConditionsAndPrivacyPolicy.indexOf(termsAndConditionsText)
        val termsAndConditionsTextEnd = termsAndConditionsTextStart + termsAndConditionsText.length

        val termsAndPolicyText = SpannableStringBuilder(termsAndConditionsAndPrivacyPolicy)

        termsAndPolicyText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Publishes a NavigationEvent that reaches the subscription set up in
                // onViewCreated.
                this@OnBoardingFragment.viewModel.onTermsAndConditionsClicked()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.isFakeBoldText = true
            }

        }, termsAndConditionsTextStart, termsAndConditionsTextEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Each page shows it in its terms view (the last page only, as the view model says).
        (binding.viewPagerOnboarding.getChildAt(0) as RecyclerView).addOnChildAttachStateChangeListener(
            object : RecyclerView.OnChildAttachStateChangeListener {
                // ViewPager2 keeps its pages in an internal RecyclerView, its first child. Each
                // page gets the span text as it attaches, and LinkMovementMethod is what lets the
                // ClickableSpan receive taps.
                override fun onChildViewAttachedToWindow(view: View) {
                    view.findViewById<TextView>(R.id.txt_terms_disclaimer)?.apply {
                        text = termsAndPolicyText
                        movementMethod = LinkMovementMethod.getInstance()
                    }
                }

                override fun onChildViewDetachedFromWindow(view: View) = Unit
            })
    }

    companion object {
        private const val MARGIN_TAB_LAYOUT_HORIZONTAL = 10
    }
}
