/*
 * Gson fills a catalog product, which reaches CatalogDetailActivity as a Parcelable. Five strings
 * are written by writeToParcel and read back by the Parcel constructor in one fixed order.
 * chapters decides whether the detail screen shows a chapters line or the genre.
 */
package com.zaldelio.azcontent.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A catalog product; chapters is empty for products that show their genre instead.
 */
public class Product implements Parcelable {

    @SerializedName("id")
    String id;

    @SerializedName("name")
    String name;

    @SerializedName("image")
    String image;

    /**
     * CatalogDetailActivity calls isEmpty on this value, so it has to arrive non-null. It is an
     * empty string for products that show their genre instead.
     */
    @SerializedName("chapters")
    String chapters;

    @SerializedName("genre")
    String genre;

    /**
     * Reads id, name, image, chapters and genre in writeToParcel's order. Swapping two reads
     * would, for example, show the genre where the chapters belong.
     */
    protected Product(Parcel in) {
        id = in.readString();
        name = in.readString();
        image = in.readString();
        chapters = in.readString();
        genre = in.readString();
    }

    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getChapters() {
        return chapters;
    }

    public String getGenre() {
        return genre;
    }

    @Override
    public int describeContents() {
        // 0, since only strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(chapters);
        dest.writeString(genre);
    }
}
