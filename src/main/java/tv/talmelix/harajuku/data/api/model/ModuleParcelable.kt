/*
 * Serialises a Module to an Android Parcel and back for Parceler, handing each list element to the
 * ModuleItem wrapper. Write and read pass one IdentityCollection to those element calls, so
 * identity tracking spans the whole tree. The field order is moduleAdItems, inFeedAdInterval,
 * moduleType, moduleItems, segmentIndex, and it must stay identical in both methods.
 */
package tv.talmelix.harajuku.data.api.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler looks this class up by the name "<model>$$Parcelable"
class `Module$$Parcelable`(private val module: Module) : Parcelable, ParcelWrapper<Module> {

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): Module {
        return module
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(module, parcel, flags, IdentityCollection())
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`Module$$Parcelable`> = object : Parcelable.Creator<`Module$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Module$$Parcelable` {
                return `Module$$Parcelable`(`Module$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Module$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): Module {
            val id = parcel.readInt()
            if (collection.containsKey(id)) {
                if (collection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                // A module read earlier is returned as the shared instance instead of being
                // decoded again.
                return collection.get<Any>(id) as Module
            }
            val nextId = collection.reserve()
            val module = Module()
            // The module is registered in its reserved slot before its items are read, because
            // those nested reads use the same collection.
            collection.put(nextId, module)
            var moduleAdItems: List<ModuleItem>? = null
            // A size of -1 means the list was null and leaves it null. A size of 0 yields an empty
            // list, so null and empty stay distinct through the round trip.
            val moduleAdItemsSize = parcel.readInt()
            if (moduleAdItemsSize >= 0) {
                // For example, a size of 2 is followed by two ModuleItem encodings, and each is
                // consumed by one read call.
                moduleAdItems = ArrayList(moduleAdItemsSize)
                for (i in 0 until moduleAdItemsSize) {
                    (moduleAdItems as ArrayList<ModuleItem>).add(`ModuleItem$$Parcelable`.read(parcel, collection))
                }
            }
            module.moduleAdItems = moduleAdItems
            module.inFeedAdInterval = parcel.readInt()
            // The enum travels by name. A null string restores null, and a name that ModuleType
            // lacks makes valueOf throw IllegalArgumentException.
            module.moduleType = parcel.readString()?.let { ModuleType.valueOf(it) }
            var moduleItems: List<ModuleItem>? = null
            val moduleItemsSize = parcel.readInt()
            if (moduleItemsSize >= 0) {
                moduleItems = ArrayList(moduleItemsSize)
                for (i in 0 until moduleItemsSize) {
                    (moduleItems as ArrayList<ModuleItem>).add(`ModuleItem$$Parcelable`.read(parcel, collection))
                }
            }
            module.moduleItems = moduleItems
            module.segmentIndex = parcel.readInt()
            // Mapping the wire id as well lets later back-references in this parcel resolve to
            // this module.
            collection.put(id, module)
            return module
        }

        @JvmStatic
        fun write(module: Module, parcel: Parcel, flags: Int, collection: IdentityCollection) {
            val existingId = collection.getKey(module)
            if (existingId != -1) {
                parcel.writeInt(existingId)
            } else {
                val id = collection.put(module)
                parcel.writeInt(id)
                val moduleAdItems = module.moduleAdItems
                // Null is written as -1 with no elements, which is the marker that read's size >=
                // 0 check rejects.
                if (moduleAdItems == null) {
                    parcel.writeInt(-1)
                } else {
                    val moduleAdItemsSize = moduleAdItems.size
                    parcel.writeInt(moduleAdItemsSize)
                    for (item in moduleAdItems) {
                        `ModuleItem$$Parcelable`.write(item, parcel, flags, collection)
                    }
                }
                parcel.writeInt(module.inFeedAdInterval)
                parcel.writeString(module.moduleType?.name)
                val moduleItems = module.moduleItems
                if (moduleItems == null) {
                    parcel.writeInt(-1)
                } else {
                    val moduleItemsSize = moduleItems.size
                    parcel.writeInt(moduleItemsSize)
                    for (item in moduleItems) {
                        `ModuleItem$$Parcelable`.write(item, parcel, flags, collection)
                    }
                }
                parcel.writeInt(module.segmentIndex)
            }
        }
    }


}
