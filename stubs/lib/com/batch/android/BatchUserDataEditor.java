// Stand-in for the Batch user data editor: nothing is sent.
package com.batch.android;

public class BatchUserDataEditor {
    public BatchUserDataEditor setLanguage(String language) {
        return this;
    }

    public BatchUserDataEditor setIdentifier(String identifier) {
        return this;
    }

    public BatchUserDataEditor setAttribute(String key, long value) {
        return this;
    }

    public BatchUserDataEditor setAttribute(String key, String value) {
        return this;
    }

    public BatchUserDataEditor setAttribute(String key, boolean value) {
        return this;
    }

    /**
     * Sends nothing, unlike Batch, which saves pending changes.
     */
    public void save() {
    }
}
