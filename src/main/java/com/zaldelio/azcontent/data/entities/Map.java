/*
 * Gson fills these four strings from the keys title, subtitle, map_img and mini_image. Being
 * Serializable, a Map can travel in an Intent extra or a Bundle.
 */
package com.zaldelio.azcontent.data.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A map with its caption, full image and thumbnail.
 */
public class Map implements Serializable {

    @SerializedName("title")
    String title;

    @SerializedName("subtitle")
    String subtitle;

    @SerializedName("map_img")
    String map_img;

    @SerializedName("mini_image")
    String mini_image;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getMap_img() {
        return map_img;
    }

    public String getMini_image() {
        return mini_image;
    }
}
