/*
 * Turns a Link into an Android Parcelable and back by writing and reading its fields by hand with
 * Parceler's runtime helpers. writeToParcel and createFromParcel each start a fresh
 * IdentityCollection and pass it to the static write and read, which other code can also call with
 * one shared collection. Every instance goes out as an integer handle, and the first time an
 * instance is seen its url follows the handle. If the same instance appears again, only its handle
 * is written. read must consume values in exactly the order write emits them.
 */
package tv.talmelix.harajuku.data.api.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Link$$Parcelable`(private val link: Link) : Parcelable, ParcelWrapper<Link> {

    override fun getParcel(): Link = link

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = write(link, dest, flags, IdentityCollection())


    companion object CREATOR : Parcelable.Creator<`Link$$Parcelable`> {
        override fun createFromParcel(parcel: Parcel): `Link$$Parcelable` {
            return `Link$$Parcelable`(read(parcel, IdentityCollection()))
        }

        override fun newArray(size: Int): Array<`Link$$Parcelable`?> {
            return arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): Link {
            // The leading int is the handle that write put out, and it decides between reusing an
            // already built Link and reading a new one.
            val itemHandleId = parcel.readInt()

            // Already known handle: either a finished instance or a reference loop
            if (identity.containsKey(itemHandleId)) {
                if (identity.isReserved(itemHandleId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get<Link>(itemHandleId)
            } else {
                var newItemHandleId = identity.reserve()
                val link = Link()
                identity.put(newItemHandleId, link)

                link.url = parcel.readString()

                // The handle read from the stream is mapped to the new Link as well, so later
                // occurrences of that handle return this same instance.
                identity.put(itemHandleId, link)

                return link
            }
        }

        @JvmStatic
        fun write(link: Link, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // A result of -1 means this instance has not been written yet in this pass. Any other
            // value means it was, so only its handle is repeated.
            var linkHandle = identity.getKey(link)
            if (linkHandle != -1) {
                parcel.writeInt(linkHandle)
            } else {
                linkHandle = identity.put(link)
                parcel.writeInt(linkHandle)

                parcel.writeString(link.url)

            }
        }
    }
}
