package com.zaldelio.azcontent.data.entities;

import com.google.gson.annotations.SerializedName;

/**
 * A home section, keyed by "news", "content", "map" or "notes", with its title and image.
 */
public class Section {

    @SerializedName("section")
    String section;

    @SerializedName("details")
    Details details;

    public String getSection() {
        return section;
    }

    public Details getDetails() {
        return details;
    }

    /**
     * Static, so a Details can be built on its own, with no reference back to its Section.
     */
    public static class Details {

        @SerializedName("title")
        String title;

        @SerializedName("image")
        String image;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }
    }
}
