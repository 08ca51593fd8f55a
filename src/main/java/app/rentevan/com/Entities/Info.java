package app.rentevan.com.Entities;

/**
 * One profile field: its text, hint and icon resources, and whether its switch is on.
 */
public class Info {

    private String text;
    private int hint;
    private int icon;
    private boolean selected;

    public Info(String text, int hint, int icon, boolean selected) {
        this.text = text;
        this.hint = hint;
        this.icon = icon;
        this.selected = selected;
    }

    public String getText() {
        return text;
    }

    public int getHint() {
        return hint;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
