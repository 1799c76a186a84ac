package com.allavio.provider.event;

/**
 * An icon picked from the icon library: operation is "insert" (new image element) or "modify"
 * (replace the selected image); imageUri is the path of the picked file.
 */
public class LogoEvent {
    private String operation;
    private String imageUri;

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }
}
