/*
 * Wraps a LiveArchiveComment as an Android Parcelable by writing and reading it through Parceler's
 * runtime helpers. writeToParcel and createFromParcel each start a fresh IdentityCollection, and
 * the static write and read use it to write a repeated instance as its handle alone. On the first
 * occurrence the handle is followed by id, commenterId, commenter, body and time, in that order,
 * and read consumes them in the same sequence. Because the data class takes every value in its
 * constructor, read can build the object only after all fields have been read.
 */
package tv.talmelix.harajuku.data.api.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `LiveArchiveComment$$Parcelable`(private val liveArchiveComment: LiveArchiveComment) : Parcelable, ParcelWrapper<LiveArchiveComment> {

    override fun getParcel(): LiveArchiveComment = liveArchiveComment

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = write(liveArchiveComment, dest, flags, IdentityCollection())


    companion object CREATOR : Parcelable.Creator<`LiveArchiveComment$$Parcelable`> {
        override fun createFromParcel(parcel: Parcel): `LiveArchiveComment$$Parcelable` {
            return `LiveArchiveComment$$Parcelable`(read(parcel, IdentityCollection()))
        }

        override fun newArray(size: Int): Array<`LiveArchiveComment$$Parcelable`?> {
            return arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): LiveArchiveComment {
            // This is the handle written by write, either a fresh one or a back-reference to an
            // instance seen earlier in the same stream.
            val itemHandleId = parcel.readInt()

            // Already known handle: either a finished instance or a reference loop
            if (identity.containsKey(itemHandleId)) {
                // A reserved handle belongs to an object that is still being built. It has nothing
                // to return yet, so the only option is to fail.
                if (identity.isReserved(itemHandleId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get<Any>(itemHandleId) as LiveArchiveComment
            } else {
                // The reservation marks this read as in progress while the fields are consumed.
                // The object is registered only after construction, because the constructor needs
                // every value first.
                var newItemHandleId = identity.reserve()

                // These reads must match the order of the writes in write exactly. A mismatch
                // would shift every later value.
                val id = parcel.readInt()
                val commenterId = parcel.readInt()
                // A null written for commenter or body is read back as an empty string. Gson can
                // leave these null when the JSON omits them.
                val commenter = parcel.readString() ?: ""
                val body = parcel.readString() ?: ""
                val time = parcel.readFloat()
                val liveArchiveComment = LiveArchiveComment(id, commenterId, commenter, body, time)

                // The finished comment replaces the reservation, and the handle from the stream is
                // mapped too, so repeated handles resolve to this one instance.
                identity.put(newItemHandleId, liveArchiveComment)
                identity.put(itemHandleId, liveArchiveComment)

                return liveArchiveComment
            }
        }

        @JvmStatic
        fun write(liveArchiveComment: LiveArchiveComment, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            var liveArchiveCommentHandle = identity.getKey(liveArchiveComment)
            if (liveArchiveCommentHandle != -1) {
                parcel.writeInt(liveArchiveCommentHandle)
            } else {
                liveArchiveCommentHandle = identity.put(liveArchiveComment)
                parcel.writeInt(liveArchiveCommentHandle)

                // InjectionUtil.getField looks each field up by its name string, so renaming a
                // property in LiveArchiveComment requires updating these strings.
                parcel.writeInt(InjectionUtil.getField<Int>(Int::class.javaPrimitiveType!!, LiveArchiveComment::class.java, liveArchiveComment, "id"))
                parcel.writeInt(InjectionUtil.getField<Int>(Int::class.javaPrimitiveType!!, LiveArchiveComment::class.java, liveArchiveComment, "commenterId"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, LiveArchiveComment::class.java, liveArchiveComment, "commenter"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, LiveArchiveComment::class.java, liveArchiveComment, "body"))
                parcel.writeFloat(InjectionUtil.getField<Float>(Float::class.javaPrimitiveType!!, LiveArchiveComment::class.java, liveArchiveComment, "time"))
            }
        }
    }
}
