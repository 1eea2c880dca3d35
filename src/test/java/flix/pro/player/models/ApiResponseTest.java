/*
 * Checks how ApiResponse turns its data string into a JSONObject: the part named by the
 * two-character trailer is cut out and the rest is decoded, and missing, empty or non-JSON data
 * all give an empty object.
 */
package flix.pro.player.models;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class ApiResponseTest {

    private static ApiResponse response(String data) {
        // null leaves out the data field entirely, while any other value is placed in it as a JSON
        // string.
        return new Gson().fromJson(data == null ? "{}" : "{\"data\":\"" + data + "\"}", ApiResponse.class);
    }

    @Test
    public void getJsonCutsTheJunkNamedByTheTrailerAndDecodes() throws Exception {
        // "eyJrIjoxfQ==" is {"k":1}; "XYZ" is inserted at 4 and the trailer "ed" says offset 4, length 3.
        assertEquals(1, response("eyJrXYZIjoxfQ==ed").getJSON().getInt("k"));
    }

    @Test
    public void getJsonGivesAnEmptyObjectForNoDataAndForNonJson() {
        assertEquals(0, response(null).getJSON().length());
        assertEquals(0, response("").getJSON().length());
        // "bm9wZQ==" is "nope"; the trailer "aa" means nothing was inserted.
        assertEquals(0, response("bm9wZQ==aa").getJSON().length());
    }
}
