package evteren.mine.data.bean;

import java.util.List;

/**
 * One entry of the feedback history list: its kind (title), text, images, the reply and the
 * time it was sent.
 */
public class FeedbackHistory {

    private String title;
    private String content;
    private List<String> images;
    private String reply;
    private String time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
