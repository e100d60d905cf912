/*
 * Shows a paged list of history items and lets the user filter it by start and end date through a
 * Material date picker. onViewCreated connects the RecyclerView to an injected paging adapter with
 * a load-state footer. It then subscribes to events for navigation, snackbars, clearing the list,
 * opening the date filter and opening an item's detail. Pages flow from the view model's
 * historyList into the adapter, and picked dates flow back to the view model through
 * onDateFilterSet. Where back leads depends on the source navigation argument.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.history

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentHistoryBinding
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.common.adapter.BaseLoadStateAdapter
import com.privalix.modules.common.adapter.MultiTypePagingAdapter
import com.privalix.modules.sim.data.model.history.HistoryModel
import com.privalix.modules.sim.event.ClearPagingDataEvent
import com.privalix.modules.sim.event.HistoryLaunchEvent
import com.privalix.modules.sim.event.OpenDateFilterEvent
import com.privalix.modules.sim.event.SnackbarEvent
import com.privalix.modules.sim.extensions.showSnackbar
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.presentation.ui.extentions.navigateUp
import com.privalix.modules.sim.util.diffutil.HistoryItemComparator
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** This fragment is for create history table.*/
class HistoryFragment : BaseFragment<FragmentHistoryBinding, HistoryVM>() {

    companion object {
        /**
         * Month/day/year pattern used to turn the picked day into the string sent to the view
         * model; it is public, so other code can format dates the same way.
         */
        const val DATE_PICKER_FORMAT_PATTERN = "MM/dd/yyyy"
        private const val DATE_PICKER_TAG = "DATE_PICKER_TAG"
        /**
         * Progress of the motion layout at its start state; any other value means the layout has
         * moved away from the start.
         */
        private const val TRANSITION_NO_PROGRESS = 0f

        // Source value when the history screen was opened from the Credits menu
        private const val FRAGMENT_TAG = "credit"
        /**
         * MaterialDatePicker reports selections as UTC midnight in milliseconds, so formatting in
         * UTC keeps the calendar day the user actually picked.
         */
        private const val TIME_ZONE_UTC_ID = "UTC"
    }

    override val layoutId: Int
        get() = R.layout.fragment_history
    override val viewModel: HistoryVM by viewModel()

    /**
     * Turns on the back callback, so back presses reach onBackPressed below instead of the default
     * handling.
     */
    override val isBackPressedCallbackEnabled = true

    private val args by navArgs<HistoryFragmentArgs>()
    private val historyItemComparator: HistoryItemComparator by inject()

    /**
     * Koin builds the adapter with the view model and the comparator as constructor parameters;
     * the view model is resolved lazily on first access.
     */
    internal val multiTypePagingAdapter: MultiTypePagingAdapter by inject {
        parametersOf(viewModel, historyItemComparator)
    }
    private val loadStateFooterAdapter: BaseLoadStateAdapter by inject()

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)

        initializeRecyclerView(root)

        // The date fields take no keyboard focus and show no cursor, so touching them does not
        // start typing; dates are entered only through the picker.
        binding.inputStartDate.apply {
            isFocusableInTouchMode = false
            isCursorVisible = false
        }

        binding.inputEndDate.apply {
            isFocusableInTouchMode = false
            isCursorVisible = false
        }

        subscribe(NavigationEvent::class) {
            navigate(it.navigation, it.data)
        }

        subscribe(SnackbarEvent::class) { snackbarEvent ->
            // Avoid showing when the fragment is not added to its activity.
            if (!isAdded) return@subscribe
            binding.root.showSnackbar(snackbarEvent)
        }

        subscribe(ClearPagingDataEvent::class) {
            onClearPagingDataEvent()
        }

        // If the motion layout has moved from its start, it animates back before the picker opens.
        subscribe(OpenDateFilterEvent::class) { event ->
            if (binding.motionLayoutHistory.progress != TRANSITION_NO_PROGRESS)
                binding.motionLayoutHistory.transitionToStart()
            onOpenDateFilterEvent(event)
        }

        subscribe(HistoryLaunchEvent::class) {
            navigateToHistoryDetailScreen(it.item)
        }

        // Collecting in the view lifecycle scope ends when the view is destroyed, so a recreated
        // view never keeps a stale collector; each emission replaces the adapter's data.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.historyList.collect { pagingData ->
                multiTypePagingAdapter.submitData(pagingData)
            }
        }
    }

    override fun initBinding(binding: FragmentHistoryBinding) {
        binding.setVariable(BR.vm, viewModel)
    }

    override fun onBackPressed() {
        // When the screen was opened from the Credits menu, back goes to the credits screen; from
        // any other source it pops the back stack.
        if (args.source == FRAGMENT_TAG) navigateToCreditsScreen()
        else navigateUp()
    }

    private fun initializeRecyclerView(root: View) {
        binding.recyclerHistory.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)
            adapter = multiTypePagingAdapter.withLoadStateFooter(loadStateFooterAdapter)
            // Loads the down-to-up item animation; scheduleLayoutAnimation below makes it run on
            // the next layout pass.
            layoutAnimation =
                AnimationUtils.loadLayoutAnimation(
                    binding.recyclerHistory.context,
                    R.anim.anim_layout_down_to_up
                )
        }

        multiTypePagingAdapter.notifyDataSetChanged()
        binding.recyclerHistory.scheduleLayoutAnimation()
    }

    private fun navigate(navigation: Navigation, data: String?) {
        when (navigation) {
            Navigation.WELCOME -> navigateToWelcomeScreen()
            // Opens the URL in an external viewer through ACTION_VIEW; when data is null, nothing
            // happens.
            Navigation.UNKNOWN_URL -> data?.let { activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
            // CLOSE follows the same source-dependent rule as the back button.
            Navigation.CLOSE -> onBackPressed()
            else -> Unit
        }
    }

    private fun navigateToWelcomeScreen() {
        // Before welcome is pushed, everything above the splash destination is popped, while
        // splash itself stays on the stack.
        navigateSafe(
            R.id.historyFragment,
            R.id.welcomeFragment,
            navOptions = NavOptions.Builder().setPopUpTo(
                R.id.splashFragment,
                inclusive = false,
                saveState = false
            ).build())
    }

    private fun navigateToHistoryDetailScreen(historyModel: HistoryModel) {
        val direction = HistoryFragmentDirections.actionHistoryFragmentToDetailHistoryFragment(historyModel)
        navigateSafe(R.id.historyFragment, direction)
    }

    private fun navigateToCreditsScreen() {
        val direction = HistoryFragmentDirections.actionHistoryFragmentToCreditsFragment()
        navigateSafe(R.id.historyFragment, direction)
    }

    private fun onClearPagingDataEvent() {
        // Submitting empty PagingData, tied to the fragment lifecycle, removes every row,
        // including any page still loading.
        multiTypePagingAdapter.submitData(lifecycle, PagingData.empty())
    }

    private fun onOpenDateFilterEvent(event: OpenDateFilterEvent) {
        openDatePicker(event.isStartDateFilter, event.startAtDate, event.endAtDate)
    }

    /**
     * For the start filter, the last selectable day is the chosen end date, or today if none; the
     * picker opens at the start date, else the end date, else today. For the end filter, the range
     * is the start date, when set, through today; the picker opens at the end date, else the start
     * date, else today. For example, with an end date but no start date, the start picker opens on
     * the end date and greys out every later day.
     */
    private fun openDatePicker(isStartDateFilter: Boolean, startAtDate: Long?, endAtDate: Long?) {
        val validatorListBuilder: MutableList<CalendarConstraints.DateValidator> = ArrayList()
        val constraintsBuilder = CalendarConstraints.Builder()
        if (isStartDateFilter) {
            val now = endAtDate ?: Calendar.getInstance().timeInMillis
            constraintsBuilder.setEnd(now)
            val validatorEnd = DateValidatorPointBackward.before(now)
            validatorListBuilder.add(validatorEnd)
            if (startAtDate != null) constraintsBuilder.setOpenAt(startAtDate)
            else if (endAtDate != null) constraintsBuilder.setOpenAt(endAtDate)
            else constraintsBuilder.setOpenAt(now)
        } else {
            if (startAtDate != null) {
                constraintsBuilder.setStart(startAtDate)
                val validatorStart = DateValidatorPointForward.from(startAtDate)
                validatorListBuilder.add(validatorStart)
            }
            val now = Calendar.getInstance().timeInMillis
            constraintsBuilder.setEnd(now)
            val validatorEnd = DateValidatorPointBackward.before(now)
            validatorListBuilder.add(validatorEnd)
            if (endAtDate != null) constraintsBuilder.setOpenAt(endAtDate)
            else if (startAtDate != null) constraintsBuilder.setOpenAt(startAtDate)
            else constraintsBuilder.setOpenAt(now)
        }
        // allOf makes a day selectable only if it passes every validator in the list.
        val validators = CompositeDateValidator.allOf(validatorListBuilder)
        constraintsBuilder.setValidator(validators)

        val picker = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(constraintsBuilder.build())
            .setTheme(R.style.MaterialCalendarTheme)
            .build()
        picker.addOnPositiveButtonClickListener { selection ->
            val dateTimeFormat = SimpleDateFormat(DATE_PICKER_FORMAT_PATTERN, Locale.getDefault())
            dateTimeFormat.timeZone = TimeZone.getTimeZone(TIME_ZONE_UTC_ID)
            val dateTime = Date(selection)
            // Formatting to the pattern and parsing it back drops any time of day, so the result
            // is midnight UTC of the picked day; parse can return null, which is why the result is
            // guarded.
            val date: Date? = dateTimeFormat.parse(dateTimeFormat.format(dateTime))
            date?.let {
                val formattedDate = dateTimeFormat.format(date.time)
                // Sends the view model both the pattern string, such as 03/15/2024, and the
                // matching millisecond value.
                viewModel.onDateFilterSet(isStartDateFilter, formattedDate, date.time)
            }
        }

        // The picker is added to the child fragment manager, so it is tied to this fragment rather
        // than to the activity.
        picker.show(childFragmentManager, DATE_PICKER_TAG)
    }
}
