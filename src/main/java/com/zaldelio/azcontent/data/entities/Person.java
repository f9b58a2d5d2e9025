/*
 * Gson fills a team member from the keys name, position, email and picture; any key missing from
 * the JSON leaves its field null.
 */
package com.zaldelio.azcontent.data.entities;

import com.google.gson.annotations.SerializedName;

/**
 * A member of a sales team.
 */
public class Person {

    @SerializedName("name")
    String name;

    @SerializedName("position")
    String position;

    @SerializedName("email")
    String email;

    @SerializedName("picture")
    String picture;

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public String getEmail() {
        return email;
    }

    public String getPicture() {
        return picture;
    }
}
