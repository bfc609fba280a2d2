/*
 * Decides whether the stable or beta version strings passed to create are newer than the
 * hard-coded current version, by splitting each into major, minor and patch strings and comparing
 * them part by part. An unparseable stable or beta string makes a check return false instead of
 * throwing. The two beta checks never both return true: a major or minor bump is a feature update,
 * and a patch-only bump is a patch update.
 */
package tv.talmelix.harajuku.util;

public class UpdateChecker {

    static class Version {
        String major;
        String minor;
        String patch;
    }

    public static class ParseException extends RuntimeException {
        public ParseException(Throwable throwable) {
            super(throwable);
        }

        public ParseException() {
        }
    }


    private String currentVersion = "3.27.0";
    private final String stableVersion;
    private final String betaVersion;

    private UpdateChecker(String stableVersion, String betaVersion) {
        this.stableVersion = stableVersion;
        this.betaVersion = betaVersion;
    }

    /**
     * Splits on literal dots and keeps the first three parts, ignoring any extras; a null input or
     * fewer than three parts throws, and that exception is rewrapped as ParseException.
     */
    private static Version parseVersion(String version) throws ParseException {
        try {
            String[] semVer = version.split("\\.");

            Version ver = new Version();
            ver.major = semVer[0];
            ver.minor = semVer[1];
            ver.patch = semVer[2];

            return ver;
        } catch (Exception e) {
            throw new ParseException(e);
        }
    }

    public static UpdateChecker create(String stableVersion, String betaVersion) {
        return new UpdateChecker(stableVersion, betaVersion);
    }

    public boolean isStableUpdateAvailable() {
        Version stableVer;
        try {
            stableVer = parseVersion(stableVersion);
        } catch (ParseException e) {
            return false;
        }
        // currentVersion is parsed without a catch, so the hard-coded value must keep at least
        // three dot-separated parts.
        Version currentVer = parseVersion(currentVersion);

        // Parts are compared as strings, so each newer-than test also requires the candidate part
        // to be at least as long as the current one, which keeps "9" from beating "10". Example:
        // 3.28.0 against 3.27.0 has equal majors and "28" above "27", so the result is true.
        return stableVer.major.length() >= currentVer.major.length() && stableVer.major.compareTo(currentVer.major) > 0 ||
            stableVer.major.compareTo(currentVer.major) == 0 && stableVer.minor.length() >= currentVer.minor.length() && stableVer.minor.compareTo(currentVer.minor) > 0 ||
            stableVer.major.compareTo(currentVer.major) == 0 && stableVer.minor.compareTo(currentVer.minor) == 0 && stableVer.patch.length() >= currentVer.patch.length() && stableVer.patch.compareTo(currentVer.patch) > 0;
    }

    public boolean isBetaPatchUpdate() {
        // The early return keeps a beta that also raises major or minor from counting as a patch
        // update.
        if (isBetaFeatureUpdate()) return false;

        Version betaVer;
        try {
            betaVer = parseVersion(betaVersion);
        } catch (ParseException e) {
            return false;
        }
        Version currentVer = parseVersion(currentVersion);

        return betaVer.major.compareTo(currentVer.major) == 0
            && betaVer.minor.compareTo(currentVer.minor) == 0
            && betaVer.patch.length() >= currentVer.patch.length()
            && betaVer.patch.compareTo(currentVer.patch) > 0;
    }

    public boolean isBetaFeatureUpdate() {
        Version betaVer;
        try {
            betaVer = parseVersion(betaVersion);
        } catch (ParseException e) {
            return false;
        }
        Version currentVer = parseVersion(currentVersion);

        // Patch is not compared, so 3.27.5 against 3.27.0 is false here but true in
        // isBetaPatchUpdate.
        return betaVer.major.length() >= currentVer.major.length() && betaVer.major.compareTo(currentVer.major) > 0 ||
            betaVer.major.compareTo(currentVer.major) == 0 && betaVer.minor.length() >= currentVer.minor.length() && betaVer.minor.compareTo(currentVer.minor) > 0;
    }

}
