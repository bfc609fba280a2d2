/*
 * Lets a RankingResponse pass through an Android Parcel using Parceler's wrapper contract. The
 * static write emits an id, then the nested Ranking through its own wrapper, then the error-link
 * enum list, two strings and three ints. The static read, reached through CREATOR, consumes the
 * same values in the same order. The IdentityCollection passed to the Ranking wrapper is the same
 * one used here, so every id in the tree comes from one sequence and a shared instance is written
 * only once.
 */
package tv.talmelix.harajuku.data.api.response;

import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RankingResponse$$Parcelable
    implements Parcelable, ParcelWrapper<tv.talmelix.harajuku.data.api.response.RankingResponse>
{

    private tv.talmelix.harajuku.data.api.response.RankingResponse rankingResponse$$0;

    public RankingResponse$$Parcelable(tv.talmelix.harajuku.data.api.response.RankingResponse rankingResponse$$2) {
        rankingResponse$$0 = rankingResponse$$2;
    }

    @Override
    public int describeContents() {
        // Zero means the content holds no file descriptors.
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A new identity collection for each top-level write keeps ids local to this parcel.
        write(rankingResponse$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(tv.talmelix.harajuku.data.api.response.RankingResponse rankingResponse$$1, android.os.Parcel parcel$$1, int parcelableFlags$$0, IdentityCollection identityCollection$$0) {
        // -1 means not yet written in this parcel; any other value is the id this response already
        // has.
        int int$$0 = identityCollection$$0.getKey(rankingResponse$$1);
        if (int$$0 == -1) {
            // The new id goes first so read can tell a full record from a back-reference.
            parcel$$1 .writeInt(identityCollection$$0.put(rankingResponse$$1));
            // The nested ranking is written inline at this point with the shared collection, so
            // read must call the matching Ranking reader at the same point in its sequence.
            RankingResponse$Ranking$$Parcelable.write(rankingResponse$$1 .ranking, parcel$$1 , parcelableFlags$$0, identityCollection$$0);
            if (rankingResponse$$1 .errorLinks == null) {
                // -1 marks a null error-link list, and 0 an empty one; read turns a negative count
                // back into null.
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(rankingResponse$$1 .errorLinks.size());
                for (tv.talmelix.harajuku.data.api.model.Sns.Type t$$0 : rankingResponse$$1 .errorLinks) {
                    // Enum values are written by name, and null as a null string; renaming a
                    // constant makes older parcels fail on read.
                    parcel$$1 .writeString(((t$$0 == null)?(null):(t$$0 .name())));
                }
            }
            parcel$$1 .writeString(rankingResponse$$1 .errorCode);
            parcel$$1 .writeString(rankingResponse$$1 .message);
            parcel$$1 .writeInt(rankingResponse$$1 .statusCode);
            parcel$$1 .writeInt(rankingResponse$$1 .notifyCnt);
            parcel$$1 .writeInt(rankingResponse$$1 .infoCnt);
        } else {
            // A repeat sighting writes only the id, and read returns the instance already built
            // for it.
            parcel$$1 .writeInt(int$$0);
        }
    }

    public tv.talmelix.harajuku.data.api.response.RankingResponse getParcel() {
        return rankingResponse$$0;
    }

    public static final Parcelable.Creator<RankingResponse$$Parcelable> CREATOR = new Parcelable.Creator<RankingResponse$$Parcelable>() {


        public RankingResponse$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            // A new identity collection for each top-level read matches the writer's scope.
            return new RankingResponse$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public RankingResponse$$Parcelable[] newArray(int size) {
            return new RankingResponse$$Parcelable[size];
        }

    };

    public static tv.talmelix.harajuku.data.api.response.RankingResponse read(android.os.Parcel parcel$$3, IdentityCollection identityCollection$$1) {
        int int$$1 = parcel$$3 .readInt();
        // A known id returns the stored instance; an id still marked reserved instead causes the
        // exception.
        if (identityCollection$$1 .containsKey(int$$1)) {
            if (identityCollection$$1 .isReserved(int$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((tv.talmelix.harajuku.data.api.response.RankingResponse) identityCollection$$1 .get(int$$1));
        }
        // A key is reserved and the blank instance is stored before any nested record is read.
        int int$$2 = identityCollection$$1 .reserve();
        tv.talmelix.harajuku.data.api.response.RankingResponse rankingResponse$$3 = new tv.talmelix.harajuku.data.api.response.RankingResponse();
        identityCollection$$1 .put(int$$2, rankingResponse$$3);
        // Read at the same point where write placed the ranking, and sharing this collection so
        // ids inside the ranking resolve.
        rankingResponse$$3 .ranking = RankingResponse$Ranking$$Parcelable.read(parcel$$3, identityCollection$$1);
        java.util.List<tv.talmelix.harajuku.data.api.model.Sns.Type> list$$0;
        int int$$3 = parcel$$3 .readInt();
        if (int$$3 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new ArrayList<tv.talmelix.harajuku.data.api.model.Sns.Type>(int$$3);
            for (int int$$4 = 0; int$$4 < int$$3; int$$4++) {
                tv.talmelix.harajuku.data.api.model.Sns.Type t$$2;
                String s$$0 = parcel$$3 .readString();
                // Enum.valueOf throws IllegalArgumentException for a stored name that matches no
                // current constant.
                t$$2 = ((s$$0 == null)?(null):(Enum.valueOf(tv.talmelix.harajuku.data.api.model.Sns.Type.class, s$$0)));
                list$$0 .add(t$$2);
            }
        }
        rankingResponse$$3 .errorLinks = list$$0;
        // These untagged values must follow write's order exactly, or they would be misassigned.
        rankingResponse$$3 .errorCode = parcel$$3 .readString();
        rankingResponse$$3 .message = parcel$$3 .readString();
        rankingResponse$$3 .statusCode = parcel$$3 .readInt();
        rankingResponse$$3 .notifyCnt = parcel$$3 .readInt();
        rankingResponse$$3 .infoCnt = parcel$$3 .readInt();
        // Registering the instance under the parcel's id lets later back-references with that id
        // resolve to it.
        identityCollection$$1 .put(int$$1, rankingResponse$$3);
        return rankingResponse$$3;
    }

}
