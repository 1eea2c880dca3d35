/*
 * Gson-mapped API envelope whose data string getJSON turns into a JSONObject, returning an empty
 * object for null, empty or unparsable content.
 */
package flix.pro.player.models;

import android.util.Base64;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponse implements Serializable {
    @SerializedName("data")
    private String data;

    @SerializedName("id")
    private String id;

    public String getData() {
        return data;
    }

    public JSONObject getJSON() {
        if (data == null || data.isEmpty()) {
            return new JSONObject();
        }

        // The last two characters encode the offset and length of padding inserted into the Base64 payload
        char c1 = data.charAt(data.length() - 2);
        char c2 = data.charAt(data.length() - 1);
        String base64 = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
        // Both trailing characters must appear in this table, since their positions become the
        // substring bounds below.
        int i = base64.indexOf(c1);
        int j = base64.indexOf(c2);
        String lastRemove = data.substring(0, data.length() - 2);
        String left = lastRemove.substring(0, i);
        // For example, with i = 3 and j = 2 a body of ABCxyDEF becomes ABC plus DEF, dropping
        // positions 3 and 4 before Base64 decoding.
        String right = lastRemove.substring(i + j);
        byte[] bytes = Base64.decode(left + right, 0);
        String content = new String(bytes);
        try {
            return new JSONObject(content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }
}
