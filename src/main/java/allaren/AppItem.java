/*
 * Plain holder for one app entry's title, store link, arrangeId, thumbnail URL and image URL.
 * Callers fill it through the setters, and every field stays null until its setter is called.
 */
package allaren;

public class AppItem {
    private String title, storeLink, arrangeId, thumbUrl, imageUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStoreLink() {
        return storeLink;
    }

    public void setStoreLink(String storeLink) {
        this.storeLink = storeLink;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setArrangeId(String arrangeId) {
        this.arrangeId = arrangeId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
