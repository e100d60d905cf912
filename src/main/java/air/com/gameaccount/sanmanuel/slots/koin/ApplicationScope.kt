package air.com.gameaccount.sanmanuel.slots.koin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Lives as long as the process, for work that must outlast any screen; one failed job does not
 * cancel the others.
 */
val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
