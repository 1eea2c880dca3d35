/*
 * Holds, unchanged after construction, the name of the most recent episode and the int pro, each
 * returned as given by its getter.
 */
package flix.pro.player.models;

/**
 * Where watching a series stopped: the last episode's name and how far into it (0-100).
 */
public class SeriesPositionModel {
    private final String recentEpisodeName;
    private final int pro;

    public SeriesPositionModel(String recentEpisodeName, int pro) {
        this.recentEpisodeName = recentEpisodeName;
        this.pro = pro;
    }

    public String getRecentEpisodeName() {
        return recentEpisodeName;
    }

    public int getPro() {
        return pro;
    }
}
