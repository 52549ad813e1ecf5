/*
 * Holds one video link: the URL and title plus two integer ids, $id and id, each returned as is by
 * its getter.
 */
package com.melvevia.sv.shoplix.Api.Shopping.Object;

public class YoutubeLinkData {

    /**
     * Both int ids default to zero when never set, so zero cannot be told apart from a missing
     * value.
     */
    int $id;
    int id;
    String videoUrl;
    String videoTitle;

    public int get$id() {
        return $id;
    }

    public int getId() {
        return id;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoTitle() {
        return videoTitle;
    }
}
