// Stand-in for Play services' ProviderInstaller: there is no Google Play services app on the
// host to update the security provider from, so the platform's provider stays as it is.
package com.google.android.gms.security;

import android.content.Context;

public class ProviderInstaller {
    public static void installIfNeeded(Context context) {
    }
}
