package tv.talmelix.harajuku.data.api.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps one Tab for Parcel transport; getParcel returns the same instance given to the
 * constructor.
 */
class `Tab$$Parcelable`(private val tab: Tab) : Parcelable, ParcelWrapper<Tab> {
    override fun getParcel(): Tab = tab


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
        write(tab, dest, flags, IdentityCollection())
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
        @JvmField val CREATOR: Parcelable.Creator<`Tab$$Parcelable`> = object : Parcelable.Creator<`Tab$$Parcelable`> {
            /**
             * Constructs an instance of a Parcelable class from a Parcel instance.
             *
             * @param p The Parcel from which to read the object's data.
             * @return An instance of the wrapped Parcelable class from the Parcel data.
             */
            override fun createFromParcel(p: Parcel): `Tab$$Parcelable` {
                // Mirrors writeToParcel: each top-level read starts a new IdentityCollection.
                return `Tab$$Parcelable`(read(p, IdentityCollection()))
            }

            /**
             * Constructs an array of wrapped Parcelables of the given size.
             *
             * @param size The size of the array to construct.
             * @return An array of wrapped Parcelable classes with the size specified.
             */
            override fun newArray(size: Int): Array<`Tab$$Parcelable`?> = arrayOfNulls(size)
        }

        /**
         * Method for building an instance of the wrapped Parcelable class from a Parcel.
         *
         * @param p The Parcel from which to read the object data.
         * @param group The IdentityCollection for the group of Parcelables resolving
         * @return The instance of the wrapped Parcelable class from the Parcel data.
         */
        @JvmStatic fun read(p: Parcel, group: IdentityCollection): Tab {
            val __id = p.readInt()

            // When this is true, no fields follow this id in the parcel; an instance already held
            // in group is returned, or the inner check throws.
            if (group.containsKey(__id)) {
                if (group.isReserved(__id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                return group.get<Any>(__id) as Tab
            }

            val __reservation = group.reserve()
            // Fields not read below keep the constructor defaults, for example index 0 and
            // isAddedAds false, until overwritten.
            val __instance = Tab()
            group.put(__reservation, __instance)
            // Only 1 reads as true; write() emits 1 or 0.
            __instance.isAddedAds = 1 == p.readInt()
            __instance.displayName = p.readString()
            // The first int is a null marker: negative means null with no value following,
            // otherwise the value comes next. For example, index 3 is stored as 1, 3 and null as
            // -1 alone.
            __instance.index = if (p.readInt() < 0) null else p.readInt()
            val subTabCount = p.readInt()
            __instance.subTabs = if (subTabCount < 0) null else (0 until subTabCount).map { read(p, group) }
            __instance.datasetType = p.readString()?.let { DatasetType.valueOf(it) }
            __instance.datasetId = p.readString()
            __instance.screenName = p.readString()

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
        @JvmStatic fun write(__instance: Tab, p: Parcel, flags: Int, group: IdentityCollection) {
            val __id = group.getKey(__instance)

            // Only -1 leads to the fields being written; any other id is written alone, matching
            // the early return in read().
            if (__id != -1) {
                p.writeInt(__id)
            } else {
                p.writeInt(group.put(__instance))
                // Order isAddedAds, displayName, index, subTabs, datasetType, datasetId, screenName
                // must match read(); reordering one side shifts every later field.
                p.writeInt(if (__instance.isAddedAds) 1 else 0)
                p.writeString(__instance.displayName)

                // -1 marks null; read() treats any negative marker as null and then skips reading
                // the value.
                if (__instance.index == null) {
                    p.writeInt(-1)
                } else {
                    p.writeInt(1)
                    p.writeInt(__instance.index ?: 0)
                }
                // subTabs as a count (-1 for null) and each tab, datasetType by name. containers and
                // layout are not carried: Container and Layout have no Parcelable.
                if (__instance.subTabs == null) {
                    p.writeInt(-1)
                } else {
                    p.writeInt(__instance.subTabs!!.size)
                    for (subTab in __instance.subTabs!!) write(subTab, p, flags, group)
                }
                p.writeString(__instance.datasetType?.name)
                p.writeString(__instance.datasetId)
                p.writeString(__instance.screenName)
            }
        }
    }
}
