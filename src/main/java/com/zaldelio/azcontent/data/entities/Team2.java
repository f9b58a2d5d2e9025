package com.zaldelio.azcontent.data.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A sales team tile of the find-us screen.
 */
public class Team2 implements Serializable {

    /**
     * Serializable so a tile can be passed whole as the TeamDetailActivity "team" extra.
     */
    @SerializedName("option")
    String option;

    @SerializedName("image")
    String image;

    public String getOption() {
        return option;
    }

    public String getImage() {
        return image;
    }
}
