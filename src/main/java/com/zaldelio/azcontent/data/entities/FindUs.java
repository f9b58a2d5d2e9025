/*
 * Gson-mapped container that pairs the "team" and "map" JSON arrays. A key missing from the JSON
 * leaves its list null. Java serialization of this object fails unless Team2 and Map2 are
 * Serializable too.
 */
package com.zaldelio.azcontent.data.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FindUs implements Serializable{

    @SerializedName("team")
    ArrayList<Team2> team;

    @SerializedName("map")
    ArrayList<Map2> map;

    public ArrayList<Team2> getTeam() {
        return team;
    }

    public void setTeam(ArrayList<Team2> team) {
        this.team = team;
    }

    public ArrayList<Map2> getMap() {
        return map;
    }

    public void setMap(ArrayList<Map2> map) {
        this.map = map;
    }

}
