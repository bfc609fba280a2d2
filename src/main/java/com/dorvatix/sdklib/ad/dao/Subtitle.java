/*
 * Parses one subtitle line into a numeric index and its text, and lets later lines with the same
 * index be appended.
 */
package com.dorvatix.sdklib.ad.dao;

import com.dorvatix.sdklib.exception.AdModelException;

public class Subtitle {

    /**
     * The first three characters hold the index, the text starts at the fifth character.
     */

    private Integer index;

    private String text;

    Subtitle(String text) throws AdModelException {

        try {
            // Example: "007 Hello" gives index 7 and text "Hello"; the fourth character is skipped
            // as a separator.
            this.index = Integer.parseInt(text.substring(0, 3));
            this.text = text.substring(4);
        } catch (NumberFormatException | StringIndexOutOfBoundsException e) {
            throw new AdModelException("Invalid subtitle format", "");
        }
    }

    public Integer getIndex() {
        return index;
    }

    public void appendText(String text) {
        this.text += text;
    }

    public String getText() {
        return this.text;
    }

}
