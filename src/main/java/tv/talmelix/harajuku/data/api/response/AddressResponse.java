/*
 * Response holding a prefecture, a city and a town as plain strings.
 */
package tv.talmelix.harajuku.data.api.response;

public class AddressResponse extends BaseResponse {

    public String prefecture;

    public String city;

    public String town;
}
