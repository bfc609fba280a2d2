/*
 * Wraps three preference objects so that sign-in state is saved, read and cleared together.
 */
package tv.talmelix.harajuku.data.pref;

import android.text.TextUtils;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import tv.talmelix.harajuku.data.api.model.AuthType;

/**
 * The signed-in user's token, id and sign-in type, kept under the keys "accessToken", "myUserId"
 * and "authType" (the type's short name), which the v3 preference model reads too.
 */
@Singleton
public class AuthPreferences {
    private final StringPreference accessToken;
    private final IntPreference userId;
    private final StringPreference authType;

    @Inject
    public AuthPreferences(@Named("AccessToken") StringPreference accessToken,
                           @Named("MyUserId") IntPreference userId,
                           @Named("AuthType") StringPreference authType) {
        this.accessToken = accessToken;
        this.userId = userId;
        this.authType = authType;
    }

    /**
     * All three conditions must hold, so a stored token with user id 0, or a missing type, counts
     * as signed out.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(accessToken.get()) && userId.get() > 0 && !TextUtils.isEmpty(authType.get());
    }

    public String getAccessToken() {
        return accessToken.get();
    }

    /**
     * getAccessToken, getToken and apiToken all read the same preference; getUserId and userId do
     * the same for the id.
     */
    public String getToken() {
        return accessToken.get();
    }

    public String apiToken() {
        return accessToken.get();
    }

    public int getUserId() {
        return userId.get();
    }

    public int userId() {
        return userId.get();
    }

    /** null when not signed in. */
    public AuthType getAuthType() {
        // Compares the stored short name with each AuthType in declaration order; an unset or
        // unknown value matches none and gives null.
        for (AuthType type : AuthType.values()) {
            if (type.getShortName().equals(authType.get())) return type;
        }
        return null;
    }

    /**
     * type must not be null, since its short name is read. Each value is written with its own
     * apply, so the three are committed as separate edits.
     */
    public void save(String token, int userId, AuthType type) {
        accessToken.set(token);
        this.userId.set(userId);
        authType.set(type.getShortName());
    }

    public void saveAuth(String token, int userId, AuthType type) {
        save(token, userId, type);
    }

    public void clear() {
        // Removing all three makes isLoggedIn false and getAuthType null from then on.
        accessToken.delete();
        userId.delete();
        authType.delete();
    }
}
