/*
 * Holds a player's postal address, every field nullable, and lets Android pass it through a
 * Parcel. The parcel carries no field names, so writeToParcel and CREATOR must keep the same order
 * of eight strings.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.player

import android.os.Parcel
import android.os.Parcelable

data class Address(val address1: String?,
				   val address2: String?,
				   val address3: String?,
				   val address4: String?,
				   val city: String?,
				   val country: String?,
				   val postcode: String?,
				   val state: String?) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(address1)
		dest.writeString(address2)
		dest.writeString(address3)
		dest.writeString(address4)
		dest.writeString(city)
		dest.writeString(country)
		dest.writeString(postcode)
		dest.writeString(state)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<Address> {
			// Reads address1 to address4, then city, country, postcode and state, matching the
			// write order; a null that was written comes back as null.
			override fun createFromParcel(parcel: Parcel) =
					Address(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
							parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

			override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
		}
	}
}
