/*
 * Carries one menu row's texts and a badge count, which is 0 unless given. Only the count can
 * change after construction.
 */
package tv.talmelix.harajuku.ui.view.dto;

/**
 * Menu row: label, icon-font key and a badge count.
 */
public class TextWithIcon {
    public final String text;
    public final String icon;
    public int count;

    public TextWithIcon(String text, String icon) {
        this(text, icon, 0);
    }

    public TextWithIcon(String text, String icon, int count) {
        this.text = text;
        this.icon = icon;
        this.count = count;
    }

    public int getBadgeCount() {
        return count;
    }
}
