/*
 * Pairs a day label with that day's programs. Both are set once in the constructor. The list is
 * kept as the caller passed it, so later changes the caller makes to it show through getEpgEvents.
 */
package flix.pro.player.models;

import java.util.List;

/**
 * One day of a catch-up channel's programs: its name is the day, "yyyy-MM-dd".
 */
public class CatchupModel {
    private final String name;
    private final List<CatchUpEpg> epgEvents;

    public CatchupModel(String name, List<CatchUpEpg> epgEvents) {
        this.name = name;
        this.epgEvents = epgEvents;
    }

    public String getName() {
        return name;
    }

    public List<CatchUpEpg> getEpgEvents() {
        return epgEvents;
    }
}
