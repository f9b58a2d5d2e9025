/*
 * Gson fills this with one market name and its product list; a key missing from the reply leaves
 * its field null.
 */
package com.zaldelio.azcontent.data.entities;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One market of the catalog with its products.
 */
public class Catalog {

    @SerializedName("market")
    String market;

    @SerializedName("products")
    ArrayList<Product> products;

    public String getMarket() {
        return market;
    }

    public ArrayList<Product> getProducts() {
        return products;
    }
}
