/*
 * Checks getNext4Programs, which takes from the EPG listings the first four whose stop time has
 * not yet passed, and gives an empty list when the listings are missing or null.
 */
package flix.pro.player.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.util.List;

import org.junit.Test;

public class CatchUpEpgResponseTest {

    @Test
    public void nextProgramsAreTheFirstFourNotYetEnded() {
        // Stop times are seconds sent as strings: one ended a minute ago and five end 1 to 5 hours
        // from now, so listings 1 to 4 are expected.
        long now = System.currentTimeMillis() / 1000;
        StringBuilder json = new StringBuilder("{\"epg_listings\":[{\"stop_timestamp\":\"" + (now - 60) + "\"}");
        for (int i = 1; i <= 5; i++) {
            json.append(",{\"stop_timestamp\":\"").append(now + i * 3600).append("\"}");
        }
        CatchUpEpgResponse response = new Gson().fromJson(json.append("]}").toString(), CatchUpEpgResponse.class);
        List<CatchUpEpg> next = response.getNext4Programs();
        assertEquals(4, next.size());
        assertEquals(response.getEpg_listings().get(1), next.get(0));
        assertEquals(response.getEpg_listings().get(4), next.get(3));
    }

    @Test
    public void noListingsGiveNoPrograms() {
        CatchUpEpgResponse response = new CatchUpEpgResponse();
        assertTrue(response.getNext4Programs().isEmpty());
        response.setEpg_listings(null);
        assertTrue(response.getNext4Programs().isEmpty());
    }
}
