/*
 * Holds a player's email, phone numbers and optional Address, and parcels them with the address
 * fields nested inline ahead of the three strings.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.player

import android.os.Parcel
import android.os.Parcelable

data class ContactDetails(val address: Address?,
						  val email: String?,
						  val mobileNumber: String?,
						  val telephoneNumber: String?) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// A 0 or 1 flag comes before the address so the reader knows whether address fields
		// follow, and createFromParcel reads this flag first.
		if (address == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			address.writeToParcel(dest, flags)
		}
		dest.writeString(email)
		dest.writeString(mobileNumber)
		dest.writeString(telephoneNumber)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<ContactDetails> {
			override fun createFromParcel(parcel: Parcel) =
					ContactDetails(if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
							parcel.readString(), parcel.readString(),
							parcel.readString())

			override fun newArray(size: Int): Array<ContactDetails?> = arrayOfNulls(size)
		}
	}
}
