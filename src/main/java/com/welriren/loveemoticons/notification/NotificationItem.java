/*
 * Holds one image name, a numeric id and whether it has already been shown in a notification; the
 * item store serializes these fields with Gson and matches records by id.
 */
package com.welriren.loveemoticons.notification;

public class NotificationItem {
    private int id;
    private String text;
    private boolean shown;

    public NotificationItem(int id, String text, boolean shown) {
        this.id = id;
        this.text = text;
        this.shown = shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public boolean isShown() {
        return shown;
    }

    public void copyFrom(NotificationItem item) {
        id = item.getId();
        text = item.getText();
        shown = item.isShown();
    }
}
