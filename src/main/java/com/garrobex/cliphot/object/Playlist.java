/*
 * Describes one video playlist as a thumbnail URL, an ID and a title, with plain getters and
 * setters. getPlaylists supplies the fixed set of categories shown by CategoryFragment.
 */
package com.garrobex.cliphot.object;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable, so instances can be written to object streams or stored in a Bundle as
 * serializable values.
 */
public class Playlist implements Serializable {

    public String thumbUrl;
    public String id;
    public String title;
    /**
     * Leaves all three fields null until the setters or direct field writes fill them.
     */
    public Playlist() {}
    /**
     * Argument order is thumbnail URL, then ID, then title; the public fields can also be written
     * directly.
     */
    public Playlist(String thumbUrl, String id, String title) {
        super();
        this.thumbUrl = thumbUrl;
        this.id = id;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public static ArrayList<Playlist> getPlaylists(){
        ArrayList<Playlist> playlists = new ArrayList<Playlist>();
        playlists.add(new Playlist("http://i3.ytimg.com/vi/7pTKQxHCKbk/hqdefault.jpg","PLmcAEMBzihoVxlgwY57R-sKCFlyFY3cfc","Fails"));
        playlists.add(new Playlist("http://i3.ytimg.com/vi/fLWdVSK7Y_Y/hqdefault.jpg","PLmcAEMBzihoWyHEgp8VonaL2VPBBX9jl3","Kids/Babies"));
        playlists.add(new Playlist("http://i3.ytimg.com/vi/wf_IIbT8HGk/hqdefault.jpg","PLmcAEMBzihoUspobvWv61-TuJj7z5SiMi","Cats"));
        playlists.add(new Playlist("http://i3.ytimg.com/vi/eAPzOc5yf6o/hqdefault.jpg","PLmcAEMBzihoU5hi9qp-0qzlNrHqsq5IlA","Dogs"));
        playlists.add(new Playlist("http://i3.ytimg.com/vi/RP1YsMLGEZA/hqdefault.jpg","PLmcAEMBzihoXbzn3lFJ5Q5N4gwqA9M-cf","Animals"));
        playlists.add(new Playlist("http://i3.ytimg.com/vi/kQySR8DG7-o/hqdefault.jpg","PLmcAEMBzihoUEnvsC215d9lqGP39fAPN1","Sport"));
        playlists.add(new Playlist("http://i3.ytimg.com/vi/1rfCMKBn0Ww/hqdefault.jpg","PLmcAEMBzihoXiGMO31C2Diu4ZWow8DCXu","Funny compilation"));
        return playlists;
    }
}
