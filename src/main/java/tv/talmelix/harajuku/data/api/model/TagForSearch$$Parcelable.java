/*
 * Moves a TagForSearch through an Android Parcel and builds it back. writeToParcel and CREATOR
 * each start a new IdentityCollection and pass it to the static write and read methods. Other
 * wrappers can call those two methods with a shared map, so an instance reached twice is written
 * only once. read must take values in exactly the order that write puts them out.
 */
package tv.talmelix.harajuku.data.api.model;

import android.os.Parcelable;

public class TagForSearch$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<tv.talmelix.harajuku.data.api.model.TagForSearch> {

    private tv.talmelix.harajuku.data.api.model.TagForSearch tagForSearch;

    public TagForSearch$$Parcelable(tv.talmelix.harajuku.data.api.model.TagForSearch tagForSearch) {
        this.tagForSearch = tagForSearch;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(tagForSearch, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(tv.talmelix.harajuku.data.api.model.TagForSearch tagForSearch, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written. For any other value, only the key goes
        // out: if the object was first stored under key 3, a second reference writes just 3, and
        // read returns that same object.
        int identity = identityMap.getKey(tagForSearch);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(tagForSearch));
            // The field order here is the wire format, and read takes the fields back in this same
            // order. id and label are not declared in TagForSearch, so they come from Tag.
            parcel.writeString(tagForSearch.formattedClipCount);
            parcel.writeInt(tagForSearch.clipCount);
            parcel.writeInt(tagForSearch.id);
            parcel.writeString(tagForSearch.label);
        }
    }

    @Override
    public int describeContents() {
        // A value of 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public tv.talmelix.harajuku.data.api.model.TagForSearch getParcel() {
        return tagForSearch;
    }

    public static final Parcelable.Creator<TagForSearch$$Parcelable> CREATOR = new Parcelable.Creator<TagForSearch$$Parcelable>() {
        public TagForSearch$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new TagForSearch$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        public TagForSearch$$Parcelable[] newArray(int size) {
            return new TagForSearch$$Parcelable[size];
        }
    };

    public static tv.talmelix.harajuku.data.api.model.TagForSearch read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key is a back-reference. A key that is only reserved belongs to an object still
        // being built, so that object cannot be returned.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (tv.talmelix.harajuku.data.api.model.TagForSearch) identityMap.get(identity);
            }
        }

        // The new instance is registered before its fields are read, so nested references can
        // resolve to this object.
        int key = identityMap.reserve();

        tv.talmelix.harajuku.data.api.model.TagForSearch tagForSearch = new tv.talmelix.harajuku.data.api.model.TagForSearch();

        identityMap.put(key, tagForSearch);

        tagForSearch.formattedClipCount = parcel.readString();
        tagForSearch.clipCount = parcel.readInt();
        tagForSearch.id = parcel.readInt();
        tagForSearch.label = parcel.readString();

        // The object is also stored under the key read from the parcel, so later back-references
        // with that number find it.
        identityMap.put(identity, tagForSearch);
        return tagForSearch;
    }
}
