package unnamed;

/**
 * One status line, as read from a bundled database.
 */
public class StatusItem {

    public String text;

    public StatusItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
