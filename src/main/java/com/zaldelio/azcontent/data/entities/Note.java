/*
 * Realm-persisted note linked to a product through a string id. It holds a title, a description
 * and two long values for creation and update.
 */
package com.zaldelio.azcontent.data.entities;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Note extends RealmObject {

    /**
     * Realm needs this id to be unique across notes. Nothing here assigns it, so the caller must
     * set a distinct value before inserting.
     */
    @PrimaryKey
    Long id;
    String title;
    String description;
    /**
     * Both stamps are primitive, so an unset value reads as 0 rather than null.
     */
    long created;
    long updated;
    /**
     * A plain string with no Realm relation, so nothing checks that a matching product exists.
     */
    String idProduct;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public long getUpdated() {
        return updated;
    }

    public void setUpdated(long updated) {
        this.updated = updated;
    }

    public String getIdProduct() {
        return idProduct;
    }

    public void setIdProduct(String idProduct) {
        this.idProduct = idProduct;
    }

}
