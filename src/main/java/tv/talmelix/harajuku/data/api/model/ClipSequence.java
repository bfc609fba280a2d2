/*
 * Pairs two public string values, sq and dt, set by the constructor.
 */
package tv.talmelix.harajuku.data.api.model;

public class ClipSequence {

    public String sq;
    public String dt;

    public ClipSequence(String sq, String dt) {
        this.sq = sq;
        this.dt = dt;
    }
}
