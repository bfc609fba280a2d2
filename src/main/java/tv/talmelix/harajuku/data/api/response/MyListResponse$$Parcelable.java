/*
 * Lets a MyListResponse pass through an Android Parcel using Parceler's wrapper contract. The
 * static write emits an id, then the clip list, the category list and the error-link enum list,
 * then two strings and three ints. The static read, reached through CREATOR, consumes them in that
 * exact order. Parcel order puts clips before categories, which follows write and read and not the
 * field order in the model. One IdentityCollection is shared by the nested Clip and Category
 * calls, so an instance met twice, even across both lists, is written once and then referred to by
 * id.
 */
package tv.talmelix.harajuku.data.api.response;

import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MyListResponse$$Parcelable
    implements Parcelable, ParcelWrapper<tv.talmelix.harajuku.data.api.response.MyListResponse>
{

    private tv.talmelix.harajuku.data.api.response.MyListResponse myListResponse$$0;

    public MyListResponse$$Parcelable(tv.talmelix.harajuku.data.api.response.MyListResponse myListResponse$$2) {
        myListResponse$$0 = myListResponse$$2;
    }

    @Override
    public int describeContents() {
        // Zero means the flattened content holds no file descriptors.
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A new identity collection for each top-level write keeps ids local to this parcel.
        write(myListResponse$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(tv.talmelix.harajuku.data.api.response.MyListResponse myListResponse$$1, android.os.Parcel parcel$$1, int parcelableFlags$$0, IdentityCollection identityCollection$$0) {
        // -1 from getKey means this response has not been written yet in this parcel; any other
        // value is its earlier id.
        int int$$0 = identityCollection$$0.getKey(myListResponse$$1);
        if (int$$0 == -1) {
            // put assigns a new id, which is written first so read can tell a full record from a
            // back-reference.
            parcel$$1 .writeInt(identityCollection$$0.put(myListResponse$$1));
            if (myListResponse$$1 .clips == null) {
                // A null list is written as -1 and comes back null; an empty list is written as 0
                // and comes back as an empty list.
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(myListResponse$$1 .clips.size());
                for (tv.talmelix.harajuku.data.api.model.Clip c$$0 : myListResponse$$1 .clips) {
                    // Clips are written through their own wrapper with the shared collection, so a
                    // clip also reachable from elsewhere in this tree is written in full once.
                    tv.talmelix.harajuku.data.api.model.Clip$$Parcelable.write(c$$0, parcel$$1 , parcelableFlags$$0, identityCollection$$0);
                }
            }
            if (myListResponse$$1 .categories == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(myListResponse$$1 .categories.size());
                for (tv.talmelix.harajuku.data.api.model.Category c$$1 : myListResponse$$1 .categories) {
                    // Categories use the same shared collection, so ids stay unique across clips,
                    // categories and everything nested in them.
                    tv.talmelix.harajuku.data.api.model.Category$$Parcelable.write(c$$1, parcel$$1 , parcelableFlags$$0, identityCollection$$0);
                }
            }
            if (myListResponse$$1 .errorLinks == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(myListResponse$$1 .errorLinks.size());
                for (tv.talmelix.harajuku.data.api.model.Sns.Type t$$0 : myListResponse$$1 .errorLinks) {
                    // Enum values are written by name, and null becomes a null string; read looks
                    // the name up again, so renaming a constant breaks older parcels.
                    parcel$$1 .writeString(((t$$0 == null)?(null):(t$$0 .name())));
                }
            }
            parcel$$1 .writeString(myListResponse$$1 .errorCode);
            parcel$$1 .writeString(myListResponse$$1 .message);
            parcel$$1 .writeInt(myListResponse$$1 .statusCode);
            parcel$$1 .writeInt(myListResponse$$1 .notifyCnt);
            parcel$$1 .writeInt(myListResponse$$1 .infoCnt);
        } else {
            // A repeat sighting writes just the id, and read answers with the instance it already
            // built.
            parcel$$1 .writeInt(int$$0);
        }
    }

    public tv.talmelix.harajuku.data.api.response.MyListResponse getParcel() {
        return myListResponse$$0;
    }

    public static final Parcelable.Creator<MyListResponse$$Parcelable> CREATOR = new Parcelable.Creator<MyListResponse$$Parcelable>() {


        public MyListResponse$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            // A new identity collection for each top-level read matches the scope of the writer.
            return new MyListResponse$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public MyListResponse$$Parcelable[] newArray(int size) {
            return new MyListResponse$$Parcelable[size];
        }

    };

    public static tv.talmelix.harajuku.data.api.response.MyListResponse read(android.os.Parcel parcel$$3, IdentityCollection identityCollection$$1) {
        // The leading int is the id that write emitted for this response.
        int int$$1 = parcel$$3 .readInt();
        // A known id means a back-reference, so the stored instance is returned; an id still
        // marked reserved instead causes the exception.
        if (identityCollection$$1 .containsKey(int$$1)) {
            if (identityCollection$$1 .isReserved(int$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((tv.talmelix.harajuku.data.api.response.MyListResponse) identityCollection$$1 .get(int$$1));
        }
        // A key is reserved and the blank instance is stored under it before any nested record is
        // read.
        int int$$2 = identityCollection$$1 .reserve();
        tv.talmelix.harajuku.data.api.response.MyListResponse myListResponse$$3 = new tv.talmelix.harajuku.data.api.response.MyListResponse();
        identityCollection$$1 .put(int$$2, myListResponse$$3);
        java.util.List<tv.talmelix.harajuku.data.api.model.Clip> list$$0;
        int int$$3 = parcel$$3 .readInt();
        if (int$$3 < 0) {
            list$$0 = null;
        } else {
            // The count drives the loop: for example 2 reads two Clip records in order; a negative
            // count leaves the field null.
            list$$0 = new ArrayList<tv.talmelix.harajuku.data.api.model.Clip>(int$$3);
            for (int int$$4 = 0; int$$4 < int$$3; int$$4++) {
                tv.talmelix.harajuku.data.api.model.Clip c$$2;
                c$$2 = tv.talmelix.harajuku.data.api.model.Clip$$Parcelable.read(parcel$$3, identityCollection$$1);
                list$$0 .add(c$$2);
            }
        }
        myListResponse$$3 .clips = list$$0;
        java.util.List<tv.talmelix.harajuku.data.api.model.Category> list$$1;
        int int$$5 = parcel$$3 .readInt();
        if (int$$5 < 0) {
            list$$1 = null;
        } else {
            // The category list must be read after clips, because write put clips first; reading
            // them the other way round would misparse the stream.
            list$$1 = new ArrayList<tv.talmelix.harajuku.data.api.model.Category>(int$$5);
            for (int int$$6 = 0; int$$6 < int$$5; int$$6++) {
                tv.talmelix.harajuku.data.api.model.Category c$$3;
                c$$3 = tv.talmelix.harajuku.data.api.model.Category$$Parcelable.read(parcel$$3, identityCollection$$1);
                list$$1 .add(c$$3);
            }
        }
        myListResponse$$3 .categories = list$$1;
        java.util.List<tv.talmelix.harajuku.data.api.model.Sns.Type> list$$2;
        int int$$7 = parcel$$3 .readInt();
        if (int$$7 < 0) {
            list$$2 = null;
        } else {
            list$$2 = new ArrayList<tv.talmelix.harajuku.data.api.model.Sns.Type>(int$$7);
            for (int int$$8 = 0; int$$8 < int$$7; int$$8++) {
                tv.talmelix.harajuku.data.api.model.Sns.Type t$$2;
                String s$$0 = parcel$$3 .readString();
                // Enum.valueOf throws IllegalArgumentException when the stored name matches no
                // current constant.
                t$$2 = ((s$$0 == null)?(null):(Enum.valueOf(tv.talmelix.harajuku.data.api.model.Sns.Type.class, s$$0)));
                list$$2 .add(t$$2);
            }
        }
        myListResponse$$3 .errorLinks = list$$2;
        // Base response fields follow in write's exact order; they carry no tags, so any
        // reordering misassigns values.
        myListResponse$$3 .errorCode = parcel$$3 .readString();
        myListResponse$$3 .message = parcel$$3 .readString();
        myListResponse$$3 .statusCode = parcel$$3 .readInt();
        myListResponse$$3 .notifyCnt = parcel$$3 .readInt();
        myListResponse$$3 .infoCnt = parcel$$3 .readInt();
        // Registering the instance under the parcel's id lets later back-references with that id
        // get this same object.
        identityCollection$$1 .put(int$$1, myListResponse$$3);
        return myListResponse$$3;
    }

}
