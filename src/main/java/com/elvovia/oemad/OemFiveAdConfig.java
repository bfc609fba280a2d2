/*
 * Holds the settings used to initialize the SDK: a slot id, a set of ad formats and a test-mode
 * flag. `copy()` gives the copy its own format set, and equality is value-based.
 */
package com.elvovia.oemad;

import java.util.EnumSet;

/**
 * OemFiveAdの初期化用の設定です。
 */
public class OemFiveAdConfig {

    /**
     * slot id.
     */
    public final String slotId;

    /**
     * formats for slot id.
     */
    public EnumSet<OemFiveAdFormat> formats = EnumSet.noneOf(OemFiveAdFormat.class);

    /**
     * use test mode or not.
     */
    public boolean testMode = false;

    /**
     * constructor.
     *
     * @param slotId slot id.
     */
    public OemFiveAdConfig(String slotId) {
        this.slotId = slotId;
    }

    /**
     * returns a copy of self.
     * @return a copy instance.
     */
    public OemFiveAdConfig copy() {
        OemFiveAdConfig copy = new OemFiveAdConfig(slotId);
        // A fresh set is built, so changing the copy's formats leaves this instance's set
        // untouched.
        copy.formats = EnumSet.noneOf(OemFiveAdFormat.class);
        copy.formats.addAll(formats);
        copy.testMode = testMode;
        return copy;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OemFiveAdConfig other = (OemFiveAdConfig) o;

        // Compares all three fields and treats two null slot ids or two null format sets as equal;
        // `hashCode` uses the same fields, so equal configs hash alike.
        return testMode == other.testMode &&
                (slotId != null ? slotId.equals(other.slotId) : other.slotId == null) &&
                (formats != null ? formats.equals(other.formats) : other.formats == null);
    }

    @Override
    public int hashCode() {
        int result = slotId != null ? slotId.hashCode() : 0;
        result = 31 * result + (formats != null ? formats.hashCode() : 0);
        result = 31 * result + (testMode ? 1 : 0);
        return result;
    }
}
