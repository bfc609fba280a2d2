/*
 * Request body pairing the sequence value sq with a likes array, which is stored without copying.
 */
package tv.talmelix.harajuku.data.api.request;

public class HeartShoot {

    public int sq;
    public String[] likes;

    public HeartShoot(int sq, String[] likes) {
        this.sq = sq;
        this.likes = likes;
    }
}
