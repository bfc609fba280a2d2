package tv.talmelix.harajuku.data.api.model;

/**
 * How the user signed in; shortName is the value the API takes.
 */
public enum AuthType {
    TWITTER("tw"), FACEBOOK("fb"), EMAIL("mail");

    private final String shortName;

    AuthType(String shortName) {
        this.shortName = shortName;
    }

    public String getShortName() {
        return shortName;
    }
}
