/*
 * Holds one banner entry: an image address, a target address to open, and an integer source. All
 * three are set through the constructor, and each can be replaced later through its setter.
 */
package hprt.com.evteren.mine.data.bean;

public class BannerItem {

    /**
     * 图片Url
     */
    private String imageUrl;
    /**
     * 跳转地址
     */
    private String intentUrl;

    /**
     * Stored and returned exactly as given; no range or value check is made here.
     */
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
