/*
 * Holds a list of catch-up EPG listings and picks the upcoming ones from it.
 */
package flix.pro.player.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CatchUpEpgResponse implements Serializable {

    List<CatchUpEpg> epg_listings = new ArrayList<>();

    public List<CatchUpEpg> getEpg_listings() {
        return epg_listings;
    }

    /**
     * Walks the listings in stored order and keeps those whose end time is later than now,
     * stopping at four; finished programmes are skipped and the one still airing is kept, and
     * nothing is sorted, so results follow list order.
     */
    public List<CatchUpEpg> getNext4Programs() {
        List<CatchUpEpg> results = new ArrayList<>();
        if (epg_listings == null || epg_listings.isEmpty()) {
            return results;
        }
        for (int i = 0; i < epg_listings.size(); i++) {
            // The clock is read again on each pass instead of once before the loop.
            long currentTimestamp = System.currentTimeMillis();
            CatchUpEpg epgTmp = epg_listings.get(i);
            long endTimeStamp = epgTmp.getEndLocalTimeStamp();
            if (endTimeStamp > currentTimestamp) {
                results.add(epgTmp);
            }
            if (results.size() == 4) {
                return results;
            }
        }
        return results;
    }

    public void setEpg_listings(List<CatchUpEpg> epg_listings) {
        this.epg_listings = epg_listings;
    }

    @Override
    public String toString() {
        return "CatchUpEpgResponse{" +
                "epg_listings=" + epg_listings +
                '}';
    }
}
