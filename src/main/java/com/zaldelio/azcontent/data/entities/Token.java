package com.zaldelio.azcontent.data.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Push registration body, sent as {"token": "..."}.
 */
public class Token {

    @SerializedName("token")
    String token;

    /**
     * The only way to set the token; it has no getter.
     */
    public Token(String token) {
        this.token = token;
    }
}
