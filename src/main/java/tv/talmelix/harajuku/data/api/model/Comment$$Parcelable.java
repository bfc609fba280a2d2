/*
 * Lets a Comment travel in an Android Parcel through Parceler. The wrapper holds one Comment.
 * writeToParcel streams it field by field through write, and CREATOR rebuilds it through read.
 * write and read share one IdentityCollection per parcel, so an object met twice is written once
 * and afterwards referenced by its integer key. The nested commenter is passed to User$$Parcelable
 * with that same collection.
 */
package tv.talmelix.harajuku.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Comment$$Parcelable
    implements Parcelable, ParcelWrapper<tv.talmelix.harajuku.data.api.model.Comment>
{

    /**
     * The wrapped Comment, set in the constructor and handed back unchanged by getParcel.
     */
    private tv.talmelix.harajuku.data.api.model.Comment comment$$0;

    public Comment$$Parcelable(tv.talmelix.harajuku.data.api.model.Comment comment$$2) {
        comment$$0 = comment$$2;
    }

    public int describeContents() {
        return 0;
    }

    public tv.talmelix.harajuku.data.api.model.Comment getParcel() {
        return comment$$0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(comment$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Reads the identity key first. A key already in the collection means this Comment was rebuilt
     * earlier in the same parcel, so that same instance is returned rather than a copy.
     */
    public static tv.talmelix.harajuku.data.api.model.Comment read(Parcel parcel, IdentityCollection identitycollection) {
        int identity = parcel.readInt();
        if (identitycollection.containsKey(identity))
        {
            if (identitycollection.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (tv.talmelix.harajuku.data.api.model.Comment)identitycollection.get(identity);
            }
        }
        // The object goes into a reserved slot before its fields are read. A nested read that
        // points back to it while it is still unfinished then hits the isReserved check instead of
        // recursing.
        int reservedIdentity = identitycollection.reserve();
        tv.talmelix.harajuku.data.api.model.Comment comment = new tv.talmelix.harajuku.data.api.model.Comment();
        identitycollection.put(reservedIdentity, comment);
        // The fields must be read in the exact order write emits them (giftId, commentedAt, id,
        // content, commenter), because the parcel carries no field names.
        comment.giftId = parcel.readInt();
        comment.commentedAt = parcel.readString();
        comment.id = parcel.readInt();
        comment.content = parcel.readString();
        comment.commenter = tv.talmelix.harajuku.data.api.model.User$$Parcelable.read(parcel, identitycollection);
        // Registering the instance under the key taken from the parcel lets later back-references
        // with that key resolve to it.
        identitycollection.put(identity, comment);
        return comment;
    }

    public static void write(tv.talmelix.harajuku.data.api.model.Comment comment, Parcel parcel, int flags, IdentityCollection identitycollection) {
        // getKey returns -1 for an object this collection has not written yet; any other value
        // means only the key is emitted.
        int identity = identitycollection.getKey(comment);
        if (identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            // put assigns the key, and writing it ahead of the fields matches the first readInt in
            // read.
            parcel.writeInt(identitycollection.put(comment));
            parcel.writeInt(comment.giftId);
            parcel.writeString(comment.commentedAt);
            parcel.writeInt(comment.id);
            parcel.writeString(comment.content);
            tv.talmelix.harajuku.data.api.model.User$$Parcelable.write(comment.commenter, parcel, flags, identitycollection);
            return;
        }
    }

    public static final android.os.Parcelable.Creator<tv.talmelix.harajuku.data.api.model.Comment$$Parcelable> CREATOR = new android.os.Parcelable.Creator<tv.talmelix.harajuku.data.api.model.Comment$$Parcelable>() {

        public tv.talmelix.harajuku.data.api.model.Comment$$Parcelable createFromParcel(Parcel parcel) {
            // Each createFromParcel starts with an empty collection, so shared references are
            // restored only within one parcel.
            return new tv.talmelix.harajuku.data.api.model.Comment$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public tv.talmelix.harajuku.data.api.model.Comment$$Parcelable[] newArray(int size) {
            return new tv.talmelix.harajuku.data.api.model.Comment$$Parcelable[size];
        }

    };

}
