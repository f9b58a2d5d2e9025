/*
 * Gson fills a news item from the id, title, picture and article keys. As a Parcelable it moves
 * between screens; NewsDetailActivity reads it from an intent extra. writeToParcel and the Parcel
 * constructor must keep the same four-string order.
 */
package com.zaldelio.azcontent.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A news item; the article text is the HTML body loaded by the detail screen.
 */
public class News implements Parcelable {

    @SerializedName("id")
    String id;

    @SerializedName("title")
    String title;

    @SerializedName("picture")
    String picture;

    @SerializedName("article")
    String article;

    /**
     * Fields are read in the exact order writeToParcel writes them: id, title, picture, article.
     * Reordering only one side would, for example, put the title into id.
     */
    protected News(Parcel in) {
        id = in.readString();
        title = in.readString();
        picture = in.readString();
        article = in.readString();
    }

    public static final Creator<News> CREATOR = new Creator<News>() {
        @Override
        public News createFromParcel(Parcel in) {
            return new News(in);
        }

        @Override
        public News[] newArray(int size) {
            return new News[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }

    public String getArticle() {
        return article;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing but strings is written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(picture);
        dest.writeString(article);
    }
}
