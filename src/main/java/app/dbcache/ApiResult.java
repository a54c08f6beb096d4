/*
 * Keeps a status and the "code" field of a JSON body; construction throws JSONException if that
 * field can't be read.
 */
package app.dbcache;

import org.json.JSONException;
import org.json.JSONObject;

class ApiResult {
    private String code;
    private int status;

    ApiResult(int statusCode, String string) throws JSONException {
        this.status = statusCode;
        this.code = new JSONObject(string).getString("code");
    }

    public String getCode() {
        return this.code;
    }
}
