/*
 * A list item for a multi-type adapter through MultiItemEntity. getItemType returns SHOW or ADD so
 * the adapter can pick a layout, and the item also holds an image Uri and a file path.
 */
package com.allavio.user.data.bean;

import android.net.Uri;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ProblemImage implements MultiItemEntity {

    /**
     * An item whose type was never set returns 0, which matches neither constant.
     */
    public static final int SHOW = 1;
    public static final int ADD = 2;

    private int itemType;

    private Uri imageUri;

    /** The picked image's file path, what the list shows and the upload sends */
    private String imagePath;

    public Uri getImageUri() {
        return imageUri;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Prints itemType and imageUri only; imagePath is left out.
     */
    @Override
    public String toString() {
        return "ProblemImage{" +
                "itemType=" + itemType +
                ", imageUri='" + imageUri + '\'' +
                '}';
    }
}
