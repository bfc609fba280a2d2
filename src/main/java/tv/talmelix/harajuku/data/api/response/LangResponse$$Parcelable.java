/*
 * Lets a LangResponse pass through an Android Parcel using the Parceler library's wrapper
 * contract. writeToParcel hands off to the static write, which emits the object's id, its Lang
 * list, its error-link enum list, two strings and three ints. CREATOR hands off to the static
 * read, which consumes those values in the same order and rebuilds the object. One
 * IdentityCollection is passed through every nested Lang call, so an instance met twice is written
 * once and later referred to by its id. write and read together define a fixed layout, so a change
 * on one side must be mirrored on the other.
 */
package tv.talmelix.harajuku.data.api.response;

import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LangResponse$$Parcelable
    implements Parcelable, ParcelWrapper<tv.talmelix.harajuku.data.api.response.LangResponse>
{

    private tv.talmelix.harajuku.data.api.response.LangResponse langResponse$$0;

    public LangResponse$$Parcelable(tv.talmelix.harajuku.data.api.response.LangResponse langResponse$$2) {
        langResponse$$0 = langResponse$$2;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the flattened content holds no file descriptors that need special
        // handling.
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // Each top-level write starts a new identity collection, so ids only have meaning within
        // this one parcel.
        write(langResponse$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(tv.talmelix.harajuku.data.api.response.LangResponse langResponse$$1, android.os.Parcel parcel$$1, int parcelableFlags$$0, IdentityCollection identityCollection$$0) {
        // getKey gives -1 for an instance not yet written in this parcel; any other value is the
        // id it received when first written.
        int int$$0 = identityCollection$$0.getKey(langResponse$$1);
        if (int$$0 == -1) {
            // On first sighting, put assigns the id, and writing it before the fields lets read
            // tell a new record from a back-reference.
            parcel$$1 .writeInt(identityCollection$$0.put(langResponse$$1));
            if (langResponse$$1 .langs == null) {
                // -1 encodes a null list, which is different from 0 for an empty one; read turns
                // any negative count back into null.
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(langResponse$$1 .langs.size());
                for (tv.talmelix.harajuku.data.api.model.Lang l$$0 : langResponse$$1 .langs) {
                    // Every Lang is written with the same identity collection, so the same Lang
                    // object listed twice is stored in full once and then by id.
                    tv.talmelix.harajuku.data.api.model.Lang$$Parcelable.write(l$$0, parcel$$1 , parcelableFlags$$0, identityCollection$$0);
                }
            }
            if (langResponse$$1 .errorLinks == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(langResponse$$1 .errorLinks.size());
                for (tv.talmelix.harajuku.data.api.model.Sns.Type t$$0 : langResponse$$1 .errorLinks) {
                    // Enum constants travel by name, and a null element becomes a null string;
                    // renaming a constant stops read from finding it in parcels written earlier.
                    parcel$$1 .writeString(((t$$0 == null)?(null):(t$$0 .name())));
                }
            }
            parcel$$1 .writeString(langResponse$$1 .errorCode);
            parcel$$1 .writeString(langResponse$$1 .message);
            parcel$$1 .writeInt(langResponse$$1 .statusCode);
            parcel$$1 .writeInt(langResponse$$1 .notifyCnt);
            parcel$$1 .writeInt(langResponse$$1 .infoCnt);
        } else {
            // On a repeat sighting only the id is written, and read returns the instance it
            // already built for that id.
            parcel$$1 .writeInt(int$$0);
        }
    }

    public tv.talmelix.harajuku.data.api.response.LangResponse getParcel() {
        return langResponse$$0;
    }

    public static final Parcelable.Creator<LangResponse$$Parcelable> CREATOR = new Parcelable.Creator<LangResponse$$Parcelable>() {


        public LangResponse$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            // Reading also starts a new identity collection for each top-level call, which matches
            // the scope the writer used.
            return new LangResponse$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public LangResponse$$Parcelable[] newArray(int size) {
            return new LangResponse$$Parcelable[size];
        }

    };

    public static tv.talmelix.harajuku.data.api.response.LangResponse read(android.os.Parcel parcel$$3, IdentityCollection identityCollection$$1) {
        // The first int is always the id that write emitted, either for a new record or as a
        // back-reference.
        int int$$1 = parcel$$3 .readInt();
        // A known id means the record was already read, so the stored instance is returned and
        // shared references stay shared; an id still marked reserved makes it throw instead.
        if (identityCollection$$1 .containsKey(int$$1)) {
            if (identityCollection$$1 .isReserved(int$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((tv.talmelix.harajuku.data.api.response.LangResponse) identityCollection$$1 .get(int$$1));
        }
        // A new key is reserved and the empty instance is stored under it before any field is
        // read.
        int int$$2 = identityCollection$$1 .reserve();
        tv.talmelix.harajuku.data.api.response.LangResponse langResponse$$3 = new tv.talmelix.harajuku.data.api.response.LangResponse();
        identityCollection$$1 .put(int$$2, langResponse$$3);
        java.util.List<tv.talmelix.harajuku.data.api.model.Lang> list$$0;
        int int$$3 = parcel$$3 .readInt();
        if (int$$3 < 0) {
            list$$0 = null;
        } else {
            // The count read here gives the list size: 3 reads three Lang records in order into a
            // list pre-sized to 3, and 0 gives an empty list rather than null.
            list$$0 = new ArrayList<tv.talmelix.harajuku.data.api.model.Lang>(int$$3);
            for (int int$$4 = 0; int$$4 < int$$3; int$$4++) {
                tv.talmelix.harajuku.data.api.model.Lang l$$2;
                l$$2 = tv.talmelix.harajuku.data.api.model.Lang$$Parcelable.read(parcel$$3, identityCollection$$1);
                list$$0 .add(l$$2);
            }
        }
        langResponse$$3 .langs = list$$0;
        java.util.List<tv.talmelix.harajuku.data.api.model.Sns.Type> list$$1;
        int int$$5 = parcel$$3 .readInt();
        if (int$$5 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new ArrayList<tv.talmelix.harajuku.data.api.model.Sns.Type>(int$$5);
            for (int int$$6 = 0; int$$6 < int$$5; int$$6++) {
                tv.talmelix.harajuku.data.api.model.Sns.Type t$$2;
                String s$$0 = parcel$$3 .readString();
                // Enum.valueOf throws IllegalArgumentException if the stored name matches no
                // current constant.
                t$$2 = ((s$$0 == null)?(null):(Enum.valueOf(tv.talmelix.harajuku.data.api.model.Sns.Type.class, s$$0)));
                list$$1 .add(t$$2);
            }
        }
        langResponse$$3 .errorLinks = list$$1;
        // These strings and ints carry no tags, so they must stay in the order write used;
        // swapping two would misassign values or misread the stream.
        langResponse$$3 .errorCode = parcel$$3 .readString();
        langResponse$$3 .message = parcel$$3 .readString();
        langResponse$$3 .statusCode = parcel$$3 .readInt();
        langResponse$$3 .notifyCnt = parcel$$3 .readInt();
        langResponse$$3 .infoCnt = parcel$$3 .readInt();
        // Storing the instance under the id from the parcel lets later back-references with that
        // id resolve to this same object.
        identityCollection$$1 .put(int$$1, langResponse$$3);
        return langResponse$$3;
    }

}
