/*
 * Lets a RankingResponse.Ranking pass through an Android Parcel using Parceler's wrapper contract.
 * The static write emits an id, then a clip list and a user list, each through its element's own
 * wrapper. The static read, reached through CREATOR or called directly by the RankingResponse
 * wrapper with that wrapper's collection, consumes them in the same order. Unlike the response
 * wrappers, it carries no base response fields, so the record ends after the two lists.
 */
package tv.talmelix.harajuku.data.api.response;

import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RankingResponse$Ranking$$Parcelable
    implements Parcelable, ParcelWrapper<tv.talmelix.harajuku.data.api.response.RankingResponse.Ranking>
{

    private tv.talmelix.harajuku.data.api.response.RankingResponse.Ranking ranking$$0;

    public RankingResponse$Ranking$$Parcelable(tv.talmelix.harajuku.data.api.response.RankingResponse.Ranking ranking$$2) {
        ranking$$0 = ranking$$2;
    }

    @Override
    public int describeContents() {
        // Zero means the content holds no file descriptors.
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // This entry point starts a new collection; when nested inside a RankingResponse, the
        // static write is called instead with the outer collection.
        write(ranking$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(tv.talmelix.harajuku.data.api.response.RankingResponse.Ranking ranking$$1, android.os.Parcel parcel$$1, int parcelableFlags$$0, IdentityCollection identityCollection$$0) {
        // -1 means this ranking has not been written yet in this parcel; any other value is the id
        // it already has.
        int int$$0 = identityCollection$$0.getKey(ranking$$1);
        if (int$$0 == -1) {
            // The id is written first so read can tell a new record from a back-reference.
            parcel$$1 .writeInt(identityCollection$$0.put(ranking$$1));
            if (ranking$$1 .clips == null) {
                // -1 encodes a null clip list and 0 an empty one; read restores null for any
                // negative count.
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(ranking$$1 .clips.size());
                for (tv.talmelix.harajuku.data.api.model.Clip c$$0 : ranking$$1 .clips) {
                    // Each clip goes through its own wrapper with the shared collection, so a clip
                    // seen earlier in the tree is written only as its id.
                    tv.talmelix.harajuku.data.api.model.Clip$$Parcelable.write(c$$0, parcel$$1 , parcelableFlags$$0, identityCollection$$0);
                }
            }
            if (ranking$$1 .users == null) {
                // The user list follows the clip list, and read depends on that order.
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(ranking$$1 .users.size());
                for (tv.talmelix.harajuku.data.api.model.User u$$0 : ranking$$1 .users) {
                    // Users share the same collection, so a user object listed more than once is
                    // stored in full only once.
                    tv.talmelix.harajuku.data.api.model.User$$Parcelable.write(u$$0, parcel$$1 , parcelableFlags$$0, identityCollection$$0);
                }
            }
        } else {
            // A repeat sighting writes only the id, and read answers with the instance it already
            // built.
            parcel$$1 .writeInt(int$$0);
        }
    }

    public tv.talmelix.harajuku.data.api.response.RankingResponse.Ranking getParcel() {
        return ranking$$0;
    }

    public static final Parcelable.Creator<RankingResponse$Ranking$$Parcelable> CREATOR = new Parcelable.Creator<RankingResponse$Ranking$$Parcelable>() {


        public RankingResponse$Ranking$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            // A new identity collection is used only for a top-level read; a nested read reuses
            // the caller's collection.
            return new RankingResponse$Ranking$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public RankingResponse$Ranking$$Parcelable[] newArray(int size) {
            return new RankingResponse$Ranking$$Parcelable[size];
        }

    };

    public static tv.talmelix.harajuku.data.api.response.RankingResponse.Ranking read(android.os.Parcel parcel$$3, IdentityCollection identityCollection$$1) {
        // The leading int is the id that write emitted for this ranking.
        int int$$1 = parcel$$3 .readInt();
        // A known id returns the stored instance and keeps references shared; an id still marked
        // reserved instead causes the exception.
        if (identityCollection$$1 .containsKey(int$$1)) {
            if (identityCollection$$1 .isReserved(int$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((tv.talmelix.harajuku.data.api.response.RankingResponse.Ranking) identityCollection$$1 .get(int$$1));
        }
        // A key is reserved and the blank ranking is stored before its lists are read.
        int int$$2 = identityCollection$$1 .reserve();
        tv.talmelix.harajuku.data.api.response.RankingResponse.Ranking ranking$$3 = new tv.talmelix.harajuku.data.api.response.RankingResponse.Ranking();
        identityCollection$$1 .put(int$$2, ranking$$3);
        java.util.List<tv.talmelix.harajuku.data.api.model.Clip> list$$0;
        int int$$3 = parcel$$3 .readInt();
        if (int$$3 < 0) {
            list$$0 = null;
        } else {
            // The count sets the loop: for example 4 reads four Clip records in order, and a
            // negative count leaves clips null.
            list$$0 = new ArrayList<tv.talmelix.harajuku.data.api.model.Clip>(int$$3);
            for (int int$$4 = 0; int$$4 < int$$3; int$$4++) {
                tv.talmelix.harajuku.data.api.model.Clip c$$2;
                c$$2 = tv.talmelix.harajuku.data.api.model.Clip$$Parcelable.read(parcel$$3, identityCollection$$1);
                list$$0 .add(c$$2);
            }
        }
        ranking$$3 .clips = list$$0;
        java.util.List<tv.talmelix.harajuku.data.api.model.User> list$$1;
        int int$$5 = parcel$$3 .readInt();
        if (int$$5 < 0) {
            list$$1 = null;
        } else {
            // Users are read after clips, matching write; reading them the other way round would
            // misparse every later record.
            list$$1 = new ArrayList<tv.talmelix.harajuku.data.api.model.User>(int$$5);
            for (int int$$6 = 0; int$$6 < int$$5; int$$6++) {
                tv.talmelix.harajuku.data.api.model.User u$$2;
                u$$2 = tv.talmelix.harajuku.data.api.model.User$$Parcelable.read(parcel$$3, identityCollection$$1);
                list$$1 .add(u$$2);
            }
        }
        ranking$$3 .users = list$$1;
        // Storing the ranking under the parcel's id lets later back-references with that id return
        // this same instance.
        identityCollection$$1 .put(int$$1, ranking$$3);
        return ranking$$3;
    }

}
