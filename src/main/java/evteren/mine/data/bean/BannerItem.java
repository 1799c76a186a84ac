/*
 * Holds one banner entry: an image address, an address to open and an int source. The constructor
 * sets all three, and setters can change them; nothing here checks or interprets the values.
 */
package evteren.mine.data.bean;

public class BannerItem {

    private String imageUrl;

    private String intentUrl;

    private int source;

    public BannerItem(String imageUrl, String intentUrl, int source) {
        this.imageUrl = imageUrl;
        this.intentUrl = intentUrl;
        this.source = source;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getIntentUrl() {
        return intentUrl;
    }

    public void setIntentUrl(String intentUrl) {
        this.intentUrl = intentUrl;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
