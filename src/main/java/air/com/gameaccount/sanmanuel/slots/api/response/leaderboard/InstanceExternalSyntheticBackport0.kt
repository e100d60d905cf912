package air.com.gameaccount.sanmanuel.slots.api.response.leaderboard

// Empty holder matching a compiler-generated backport class.
internal class InstanceExternalSyntheticBackport0 private constructor()
