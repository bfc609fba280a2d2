package tv.talmelix.harajuku.data.api.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps one Text for Parcel transport; getParcel returns the same instance given to the
 * constructor.
 */
class `Text$$Parcelable`(private val text: Text) : Parcelable, ParcelWrapper<Text> {
    override fun getParcel(): Text = text


    /**
     * DO NOT CALL THIS DIRECTLY!!!!
     *
     * Interface implementation required by Android to allow Parcelables to be moved between processes.
     * This method should never be called directly and only exists to fulfill the interface contract.
     *
     * @param dest The Parcel to write the object's data to.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each top-level write starts a new IdentityCollection, so ids never refer to instances
        // from another writeToParcel call.
        write(text, dest, flags, IdentityCollection())
    }

    /**
     * DO NOT CALL THIS DIRECTLY!!!!
     *
     * Interface implementation required by Android to allow Parcelables to be moved between processes.
     * This method should never be called directly and only exists to fulfill the interface contract.
     *
     * @return Always 0.
     */
    override fun describeContents(): Int = 0

    companion object {
        /**
         * DO NOT CALL THIS DIRECTLY!!!!
         *
         * Interface implementation required by Android to allow Parcelables to be moved between processes.
         */
        @JvmField val CREATOR: Parcelable.Creator<`Text$$Parcelable`> = object : Parcelable.Creator<`Text$$Parcelable`> {
            /**
             * Constructs an instance of a Parcelable class from a Parcel instance.
             *
             * @param p The Parcel from which to read the object's data.
             * @return An instance of the wrapped Parcelable class from the Parcel data.
             */
            override fun createFromParcel(p: Parcel): `Text$$Parcelable` {
                // Mirrors writeToParcel: each top-level read starts a new IdentityCollection.
                return `Text$$Parcelable`(read(p, IdentityCollection()))
            }

            /**
             * Constructs an array of wrapped Parcelables of the given size.
             *
             * @param size The size of the array to construct.
             * @return An array of wrapped Parcelable classes with the size specified.
             */
            override fun newArray(size: Int): Array<`Text$$Parcelable`?> = arrayOfNulls(size)
        }

        /**
         * Method for building an instance of the wrapped Parcelable class from a Parcel.
         *
         * @param p The Parcel from which to read the object data.
         * @param group The IdentityCollection for the group of Parcelables resolving
         * @return The instance of the wrapped Parcelable class from the Parcel data.
         */
        @JvmStatic fun read(p: Parcel, group: IdentityCollection): Text {
            val __id = p.readInt()

            // When this is true, no fields follow this id in the parcel; an instance already held
            // in group is returned, or the inner check throws.
            if (group.containsKey(__id)) {
                if (group.isReserved(__id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                return group.get<Text>(__id)
            }

            val __reservation = group.reserve()
            val __instance = Text()
            group.put(__reservation, __instance)
            // action is read before title, the same order write() uses; changing one side alone
            // swaps the two strings.
            __instance.action = p.readString()
            __instance.title = p.readString()

            group.put(__id, __instance)
            return __instance
        }

        /**
         * Method for writing a given instance of the wrapped Parcelable class to a given Parcel.
         *
         * @param __instance The instance of the wrapped Parcelable class to write to the Parcel.
         * @param p The Parcel to write to.
         * @param flags The flags for how to write the Parcelable.
         * @param group  The IdentityCollection for the group of Parcelables resolving.
         */
        @JvmStatic fun write(__instance: Text, p: Parcel, flags: Int, group: IdentityCollection) {
            val __id = group.getKey(__instance)

            // Only -1 leads to the fields being written; any other id is written alone, matching
            // the early return in read().
            if (__id != -1) {
                p.writeInt(__id)
            } else {
                p.writeInt(group.put(__instance))
                // Order action, title must match read(); a null string round-trips as null.
                p.writeString(__instance.action)
                p.writeString(__instance.title)
            }
        }
    }
}
