package tv.talmelix.harajuku.data.api;

import tv.talmelix.harajuku.data.api.response.BaseResponse;

/**
 * A failed API call: the server's error answer (response) or the failure that stopped the call,
 * with the status code when there is one (0 otherwise).
 */
public class ApiError extends RuntimeException {

    private BaseResponse response;
    private int statusCode;

    public ApiError(BaseResponse response) {
        super(response.message);
        this.response = response;
    }

    public ApiError(Throwable cause) {
        super(cause);
    }

    public ApiError(String message) {
        super(message);
    }

    public BaseResponse getResponse() {
        return response;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int statusCode() {
        return statusCode;
    }

    public int getCode() {
        return statusCode;
    }

    public int code() {
        return statusCode;
    }
}
