/*
 * Keeps a shown flag per image name as a JSON array in shared preferences, so random notification
 * picks cover every image before repeating. The constructor loads or rebuilds the list.
 * pickRandomItem draws from the unshown entries, marks the choice and writes the whole list back.
 * Once all entries are shown, the list is reset to all unshown.
 */
package com.welriren.loveemoticons.notification;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.welriren.loveemoticons.exception.LoadException;

import java.util.ArrayList;
import java.util.Random;

public class NotificationItemStore {

    private ArrayList<String> texts;
    private ArrayList<NotificationItem> items;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public NotificationItemStore(Context context, ArrayList<String> texts) {
        this.texts = texts;
        preferences = context.getSharedPreferences("NOTIFICATION_ITEMS_DETAILS", 0);
        editor = preferences.edit();
        editor.commit();

        items = loadItems();
    }

    private ArrayList<NotificationItem> loadItems() {
        ArrayList<NotificationItem> items = new ArrayList<NotificationItem>();

        // On first run the empty default means nothing is stored yet, so fresh items are saved
        // here and then parsed back just below.
        if(getSavedJson().equals("")) {
            items = createItemsFromTexts();
            saveItems(items);
        }

        try {
            items = parseItems();

            // Only the counts are compared: when images were added or removed, the list is rebuilt
            // with ids 0 to n-1 and every shown flag is cleared, while a list with the same count
            // keeps its stored texts.
            if (texts.size() > items.size() || texts.size() < items.size()) {
                items = createItemsFromTexts();
                saveItems(items);
            }

        } catch (Exception e) {
            items = createItemsFromTexts();
            saveItems(items);
            e.printStackTrace();
        }
        return items;
    }

    public String getSavedJson() {
        return preferences.getString("NOTIFICATION_ITEMS", "");
    }

    private ArrayList<NotificationItem> parseItems() throws LoadException {
        String savedJson = getSavedJson();

        Gson gson = new Gson();

        ArrayList<NotificationItem> items = new ArrayList<>();

        try{
            // Gson fills NotificationItem fields by name; malformed JSON surfaces as
            // JsonParseException and is wrapped in LoadException.
            NotificationItem[] newItems = gson.fromJson(savedJson, NotificationItem[].class);

            for (NotificationItem item : newItems) {
                items.add(item);
            }

            return items;

        } catch (JsonParseException ex) {
            throw new LoadException(ex);
        }
    }

    private void saveJson(String json) {
        editor.putString("NOTIFICATION_ITEMS", json);
        editor.commit();
    }

    private void saveItems(ArrayList<NotificationItem> items) {
        Gson gson = new Gson();
        String json = gson.toJson(items);
        saveJson(json);
    }

    private ArrayList<NotificationItem> createItemsFromTexts() {
        ArrayList<NotificationItem> items = new ArrayList<>();
        int i = 0;

        for (String text : texts){
            items.add(new NotificationItem(i, text, false));
            i++;
        }

        return items;
    }

    public NotificationItem pickRandomItem() {
        ArrayList<NotificationItem> filteredItems = new ArrayList<>();
        NotificationItem foundItem;
        Random rand = new Random();

        for(int i=0; i < items.size(); i++) {
            if(!items.get(i).isShown()) {
                filteredItems.add(items.get(i));
            }
        }


        // Every item has been shown, so all flags are reset and saved and the draw uses the
        // freshly parsed copies; for example, ids 0, 1 and 2 all shown become three candidates
        // again.
        if(filteredItems.size() == 0) {
            items = createItemsFromTexts();

            saveItems(items);

            try {
                filteredItems = parseItems();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // An empty texts list leaves nothing to draw, and nextInt(0) throws
        // IllegalArgumentException.
        int index = rand.nextInt(filteredItems.size());
        foundItem = filteredItems.get(index);
        foundItem.setShown(true);
        // The picked object may be a parsed copy rather than an element of items, so its state is
        // copied into the entry with the same id before saving.
        items = updateItem(items, foundItem);
        saveItems(items);

        return foundItem;
    }

    private ArrayList<NotificationItem> updateItem(ArrayList<NotificationItem> items, NotificationItem item) {
        for(int i=0; i<items.size(); i++) {
            if(item.getId() == items.get(i).getId()) {
                items.get(i).copyFrom(item);
            }
        }

        return items;
    }
}
