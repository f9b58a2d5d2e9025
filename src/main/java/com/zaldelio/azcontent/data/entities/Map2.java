package com.zaldelio.azcontent.data.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A markets tile of the find-us screen with its six maps.
 */
public class Map2 implements Serializable {

    @SerializedName("option")
    String option;

    @SerializedName("image")
    String image;

    /**
     * An ArrayList of Serializable Map items keeps the whole tile serializable, so it can travel
     * in an Intent extra.
     */
    @SerializedName("map")
    ArrayList<Map> map;

    public String getOption() {
        return option;
    }

    public String getImage() {
        return image;
    }

    public ArrayList<Map> getMap() {
        return map;
    }
}
