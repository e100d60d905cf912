/*
 * A Parcelable TimeLeftModel that carries no state through a parcel: writing stores one int, 1,
 * and reading consumes it and returns a fresh instance.
 */
package com.privalix.modules.sim.data.model

import air.com.gameaccount.sanmanuel.slots.model.timer.TimeLeftModel

import android.os.Parcel
import android.os.Parcelable

class PromoTimeLeftModel : TimeLeftModel(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

    companion object CREATOR : Parcelable.Creator<PromoTimeLeftModel> {
        override fun createFromParcel(source: Parcel): PromoTimeLeftModel = source.run {
            // Keeps the parcel position in step with the single int written.
            readInt() // Dummy Read
            PromoTimeLeftModel()
        }

        override fun newArray(size: Int): Array<PromoTimeLeftModel?> = arrayOfNulls(size)
    }
}
