/*
 * Holds a promo's end time, a time-left model and a visibility flag, and flattens them into an
 * Android Parcel and back. The CREATOR rebuilds each field in the same sequence writeToParcel
 * wrote it, so the two methods must change together.
 */
package com.privalix.modules.sim.data.model

import android.os.Parcel
import android.os.Parcelable

data class PromoTimerModel(
    var endTime: Long,
    val timeLeft: PromoTimeLeftModel = PromoTimeLeftModel(),
    var isTimerVisible: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeLong(endTime)
            timeLeft.writeToParcel(this, flags)
            // The flag is stored as an int, 1 for true and 0 for false.
            writeInt(if (isTimerVisible) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PromoTimerModel> {
        /**
         * Reads must follow writeToParcel's order: endTime, then timeLeft's single placeholder
         * int, then the visibility int, where any nonzero value means visible.
         */
        override fun createFromParcel(source: Parcel) = source.run {
            PromoTimerModel(
                endTime = readLong(),
                timeLeft = PromoTimeLeftModel.CREATOR.createFromParcel(source),
                isTimerVisible = readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<PromoTimerModel?> = arrayOfNulls(size)
    }

}
