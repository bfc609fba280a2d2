/*
 * Writes a LiveEcItem into an Android Parcel and rebuilds it from one, under the Parceler wrapper
 * contract. The companion write and read each carry one IdentityCollection through a call tree.
 * Write tags each new instance with an id placed before its fields, and an instance seen again is
 * sent as that id alone. Read maps the ids back so a repeat returns the same object. Both must
 * walk the eight fields in one fixed order.
 */
package tv.talmelix.harajuku.data.api.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler looks this class up by the name "<model>$$Parcelable"
class `LiveEcItem$$Parcelable`(private val liveEcItem: LiveEcItem) : Parcelable, ParcelWrapper<LiveEcItem> {

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): LiveEcItem {
        return liveEcItem
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A fresh collection starts identity tracking for this top-level write; createFromParcel
        // does the same for read.
        write(liveEcItem, parcel, flags, IdentityCollection())
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`LiveEcItem$$Parcelable`> = object : Parcelable.Creator<`LiveEcItem$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `LiveEcItem$$Parcelable` {
                return `LiveEcItem$$Parcelable`(`LiveEcItem$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`LiveEcItem$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): LiveEcItem {
            val id = parcel.readInt()
            // An id already in the collection is a back-reference to an instance read earlier from
            // this parcel.
            if (collection.containsKey(id)) {
                // A reserved id means that instance is still being built, so returning it would
                // hand out a half-filled object.
                if (collection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return collection.get<Any>(id) as LiveEcItem
            }
            // The slot is reserved and filled before any field is read, so the instance is
            // registered while it is being constructed.
            val nextId = collection.reserve()
            val liveEcItem = LiveEcItem()
            collection.put(nextId, liveEcItem)
            // Order must match write exactly: priceStr, discountStr, imageUrl, name, id, stock,
            // url, isSelected.
            liveEcItem.priceStr = parcel.readString()
            liveEcItem.discountStr = parcel.readString()
            liveEcItem.imageUrl = parcel.readString()
            liveEcItem.name = parcel.readString()
            liveEcItem.id = parcel.readInt()
            liveEcItem.stock = parcel.readInt()
            liveEcItem.url = parcel.readString()
            // The flag travels as an int: 1 reads as true, and 0 or any other value reads as
            // false.
            liveEcItem.isSelected = parcel.readInt() == 1
            collection.put(id, liveEcItem)
            return liveEcItem
        }

        @JvmStatic
        fun write(liveEcItem: LiveEcItem, parcel: Parcel, flags: Int, collection: IdentityCollection) {
            val existingId = collection.getKey(liveEcItem)
            // -1 means this instance has not been written yet; otherwise only the earlier id goes
            // out and no fields follow it.
            if (existingId != -1) {
                parcel.writeInt(existingId)
            } else {
                val id = collection.put(liveEcItem)
                parcel.writeInt(id)
                parcel.writeString(liveEcItem.priceStr)
                parcel.writeString(liveEcItem.discountStr)
                parcel.writeString(liveEcItem.imageUrl)
                parcel.writeString(liveEcItem.name)
                parcel.writeInt(liveEcItem.id)
                parcel.writeInt(liveEcItem.stock)
                parcel.writeString(liveEcItem.url)
                parcel.writeInt(if (liveEcItem.isSelected) 1 else 0)
            }
        }
    }
}
