package tv.talmelix.harajuku.util;

import android.app.Activity;

import com.mopub.common.MoPub;
import com.mopub.common.privacy.ConsentStatus;
import com.mopub.common.privacy.PersonalInfoManager;

import rx.functions.Action1;

/**
 * Reads the user's GDPR consent from MoPub's personal-info manager. Without a manager (the SDK not
 * yet initialised) or outside GDPR, consent counts as given; only an explicit "no" is a refusal.
 */
public class MoPubGdpr {
    public MoPubGdpr(Activity activity) {
    }

    public void checkConsent(Action1<Boolean> callback) {
        PersonalInfoManager manager = MoPub.getPersonalInformationManager();
        boolean consented = manager == null
                || manager.getPersonalInfoConsentStatus() != ConsentStatus.EXPLICIT_NO;
        callback.call(consented);
    }
}
