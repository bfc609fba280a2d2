/*
 * Converts a Place to and from an Android Parcel. On first sight, write sends an
 * IdentityCollection key followed by the seven fields, and when the instance was already written
 * in the same pass it sends the key alone. read mirrors write field by field, so both must keep
 * the order name, vicinity, iconUrl, reference, address, phoneNumber, url. writeToParcel and
 * CREATOR each start a fresh collection.
 */
package tv.talmelix.harajuku.data.api.model.places

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Place$$Parcelable`(
        private val place: Place
) : Parcelable, ParcelWrapper<Place> {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`Place$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel) = `Place$$Parcelable`(read(parcel, IdentityCollection()))

            override fun newArray(size: Int) = arrayOfNulls<`Place$$Parcelable`>(size)
        }

        fun read(parcel: Parcel, collection: IdentityCollection): Place {
            val id = parcel.readInt()
            when {
                collection.containsKey(id) -> when {
                    // Reserved means a holder was taken but the Place is not built yet, so reading
                    // cannot go on.
                    collection.isReserved(id) -> throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                    else -> return collection.get<Any>(id) as Place
                }
                else -> {
                    val holder = collection.reserve()

                    // Only name and vicinity are non-null in Place, so a null here throws from the
                    // !!, while the other five may stay null.
                    val name = parcel.readString()!!
                    val vicinity = parcel.readString()!!
                    val iconUrl = parcel.readString()
                    val reference = parcel.readString()
                    val address = parcel.readString()
                    val phoneNumber = parcel.readString()
                    val url = parcel.readString()

                    val instance = Place(name = name, vicinity = vicinity, iconUrl = iconUrl,
                            reference = reference, address = address, phoneNumber = phoneNumber, url = url)

                    collection.put(holder, instance)
                    collection.put(id, instance)
                    return instance
                }
            }
        }

        fun write(instance: Place, parcel: Parcel, flags: Int, collection: IdentityCollection) {
            val id = collection.getKey(instance)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                // put assigns the new key that read later uses to store and find this instance.
                parcel.writeInt(collection.put(instance))
                parcel.writeString(instance.name)
                parcel.writeString(instance.vicinity)
                parcel.writeString(instance.iconUrl)
                parcel.writeString(instance.reference)
                parcel.writeString(instance.address)
                parcel.writeString(instance.phoneNumber)
                parcel.writeString(instance.url)
            }
        }
    }

    /**
     * Returns the wrapped Place itself, either as read built it or as the caller passed it in.
     */
    override fun getParcel(): Place = place

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = write(place, dest, flags, IdentityCollection())
}
