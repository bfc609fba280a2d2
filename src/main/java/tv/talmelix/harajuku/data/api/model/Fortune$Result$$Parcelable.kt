/*
 * Moves a Fortune.Result into and out of an Android Parcel, using the same identity scheme as the
 * Fortune wrapper, whose read and write call these methods for each list element. A record is an
 * identity int followed by four nullable strings. Read must consume the strings in exactly the
 * order write emits them.
 */
package tv.talmelix.harajuku.data.api.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Fortune$Result$$Parcelable`(private val result: Fortune.Result?): Parcelable, ParcelWrapper<Fortune.Result> {

    override fun getParcel(): Fortune.Result? = result

    /**
     * Writing with a fresh IdentityCollection makes a standalone Result its own identity scope,
     * separate from any enclosing Fortune.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) = write(result!!, parcel, i, IdentityCollection())

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`Fortune$Result$$Parcelable`> = object : Parcelable.Creator<`Fortune$Result$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Fortune$Result$$Parcelable` {
                return `Fortune$Result$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Fortune$Result$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): Fortune.Result {
            val id = parcel.readInt()

            // A repeated id refers to a Result already read in this collection, such as the same
            // object appearing twice in a list, and that instance is returned as is.
            if (collection.containsKey(id)) {
                if (collection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                return collection.get<Any>(id) as Fortune.Result
            }

            val realID = collection.reserve()

            val instance = Fortune.Result()
            collection.put(realID, instance)

            // The order is summary, rank, text, luckyColor, which differs from the declaration
            // order; changing either side alone shifts every later string into the wrong field.
            val const_summary: String? = parcel.readString()

            instance.summary = const_summary
            val const_rank: String? = parcel.readString()

            instance.rank = const_rank
            val const_text: String? = parcel.readString()

            instance.text = const_text
            val const_luckyColor: String? = parcel.readString()

            instance.luckyColor = const_luckyColor

            collection.put(id, instance)
            return instance
        }

        @JvmStatic
        fun write(instance: Fortune.Result, parcel: Parcel, flags: Int, collection: IdentityCollection) {
            val id = collection.getKey(instance)

            if (id != -1) {
                parcel.writeInt(id)
            } else {
                // put assigns the next id and records the instance, so a second occurrence of this
                // object writes only that id.
                parcel.writeInt(collection.put(instance))

                // writeString accepts null, and readString gives null back, so null fields
                // round-trip without extra markers.
                parcel.writeString(instance.summary)
                parcel.writeString(instance.rank)
                parcel.writeString(instance.text)
                parcel.writeString(instance.luckyColor)
            }
        }
    }
}
