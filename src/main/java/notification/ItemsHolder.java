package notification;

import java.util.Arrays;
import java.util.List;

/** The reminder notifications' texts; NotificationWorker posts one of them at random. */
public final class ItemsHolder {
    public static final List<Item> items = Arrays.asList(
            new Item("Flash alerts", "Let the flashlight blink for incoming calls and messages."),
            new Item("Need some light?", "Tap to turn on the flashlight."),
            new Item("LED text", "Scroll your own message across the screen."),
            new Item("Disco lights", "Light up the party with colours and strobe."));

    private ItemsHolder() {
    }

    /** One reminder: its title and its text. */
    public static final class Item {
        public final String title;
        public final String text;

        public Item(String title, String text) {
            this.title = title;
            this.text = text;
        }
    }
}
