/*
 * Wraps an Image for an Android Parcel using the same identity scheme as the other wrappers: an
 * identity int, then three nullable strings. The write order size, link, url differs from the
 * declaration order, and read must follow the write order exactly. A repeated Image within one
 * IdentityCollection is written once and restored as one instance.
 */
package tv.talmelix.harajuku.data.api.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Image$$Parcelable`(private val image: Image?): Parcelable, ParcelWrapper<Image> {

    override fun getParcel(): Image? = image

    /**
     * A fresh IdentityCollection per top-level write limits shared-reference detection to this
     * parcel.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) = write(image!!, parcel, i, IdentityCollection())

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`Image$$Parcelable`> = object : Parcelable.Creator<`Image$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Image$$Parcelable` {
                return `Image$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Image$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): Image {
            val id = parcel.readInt()

            // A known id yields the already-built Image, and none of its strings are read.
            if (collection.containsKey(id)) {
                // A reserved id means this Image is still being built higher up the same read, so
                // reading cannot continue.
                if (collection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                return collection.get<Image>(id)
            }

            // The instance is registered under a new reserved key before its strings are read,
            // then stored under the parcel id before returning.
            val realID = collection.reserve()

            val instance = Image()
            collection.put(realID, instance)

            // The strings must be read in the same order as write emits them: size, link, then
            // url.
            val const_size: String? = parcel.readString()

            instance.size = const_size
            val const_link: String? = parcel.readString()

            instance.link = const_link
            val const_url: String? = parcel.readString()

            instance.url = const_url

            collection.put(id, instance)
            return instance
        }

        @JvmStatic
        fun write(instance: Image, parcel: Parcel, flags: Int, collection: IdentityCollection) {
            val id = collection.getKey(instance)

            // getKey returns -1 for an unseen instance; otherwise only its id is written.
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                parcel.writeInt(collection.put(instance))

                parcel.writeString(instance.size)
                parcel.writeString(instance.link)
                parcel.writeString(instance.url)
            }
        }
    }
}
