/*
 * Holds a player's forename, surname and title as nullable strings and parcels them as three
 * strings in that fixed order, which createFromParcel reads back in the same sequence.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.player

import android.os.Parcel
import android.os.Parcelable

data class Name(val forename: String?,
				val surname: String?,
				val title: String?) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(forename)
		dest.writeString(surname)
		dest.writeString(title)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<Name> {
			override fun createFromParcel(parcel: Parcel) =
					Name(parcel.readString(), parcel.readString(), parcel.readString())

			override fun newArray(size: Int): Array<Name?> = arrayOfNulls(size)
		}
	}

}
