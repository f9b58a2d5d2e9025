/*
 * Gson-mapped description of a pay-TV channel. Every field is a string filled from the JSON key
 * named in its annotation, and the class is Serializable so the whole object can be passed as one
 * value. Several field names differ from their keys, so match the feed by the annotation and not
 * by the field name. A key absent from the JSON leaves its field null.
 */
package com.zaldelio.azcontent.data.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayTv implements Serializable {

    @SerializedName("name")
    String name;

    @SerializedName("image")
    String image;

    @SerializedName("description")
    String description;

    @SerializedName("target")
    String target;

    @SerializedName("coverage")
    String coverage;

    /**
     * The key is the plural "shows", while the field and its accessors use the singular.
     */
    @SerializedName("shows")
    String show;

    @SerializedName("trailer")
    String trailer;

    @SerializedName("trailer_host")
    String trailer_host;

    /**
     * Two accessor pairs, getTrailerId/setTrailerId and getTrailer_id/setTrailer_id, read and
     * write this one field, so a value set through either pair shows up in both.
     */
    @SerializedName("trailer_id")
    String trailer_id;

    @SerializedName("grid_shows")
    String grid_shows;

    /**
     * Filled from "data_sheet". Only the field and its accessors use this other name, so renaming
     * the field leaves the JSON mapping as it is.
     */
    @SerializedName("data_sheet")
    String ficha_tecnica;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public String getCoverage() {
        return coverage;
    }

    public void setCoverage(String coverage) {
        this.coverage = coverage;
    }

    public String getTrailer() {
        return trailer;
    }

    public void setTrailer(String trailer) {
        this.trailer = trailer;
    }

    public String getTrailerId() {
        return trailer_id;
    }

    public void setTrailerId(String trailer_id) {
        this.trailer_id = trailer_id;
    }

    public String getTrailer_host() {
        return trailer_host;
    }

    public void setTrailer_host(String trailer_host) {
        this.trailer_host = trailer_host;
    }

    public String getTrailer_id() {
        return trailer_id;
    }

    public void setTrailer_id(String trailer_id) {
        this.trailer_id = trailer_id;
    }

    public String getGrid_shows() {
        return grid_shows;
    }

    public void setGrid_shows(String grid_shows) {
        this.grid_shows = grid_shows;
    }

    public String getFicha_tecnica() {
        return ficha_tecnica;
    }

    public void setFicha_tecnica(String ficha_tecnica) {
        this.ficha_tecnica = ficha_tecnica;
    }

}
