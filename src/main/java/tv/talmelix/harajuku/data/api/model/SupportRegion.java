/*
 * Lists seven two-letter region codes: JP, TW, CN, TH, KR, ID, US.
 */
package tv.talmelix.harajuku.data.api.model;

public enum SupportRegion {
    JP,
    TW,
    CN,
    TH,
    KR,
    ID,
    US
}
