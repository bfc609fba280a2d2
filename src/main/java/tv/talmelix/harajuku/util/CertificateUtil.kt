package tv.talmelix.harajuku.util

import android.content.Context
import android.content.pm.PackageManager
import java.security.MessageDigest

/**
 * The SHA-1 fingerprint of the app's signing certificate, as Google APIs expect in X-Android-Cert.
 */
object CertificateUtil {
    /** Upper-case hex without separators, or null when the signature cannot be read. */
    fun getCertificateFingerprint(context: Context): String? = try {
        @Suppress("DEPRECATION")
        val signatures = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
        signatures?.firstOrNull()?.let { signature ->
            MessageDigest.getInstance("SHA-1").digest(signature.toByteArray())
                .joinToString("") { String.format("%02X", it) }
        }
    } catch (e: Exception) {
        null
    }
}
