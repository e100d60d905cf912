/*
 * Response holding one Long, read by Gson from the nextSpinTimeStamp key.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.fortunewheel

import com.google.gson.annotations.SerializedName

data class NextSpinTimeResponse(@SerializedName("nextSpinTimeStamp") val nextSpinTimeStamp : Long )
