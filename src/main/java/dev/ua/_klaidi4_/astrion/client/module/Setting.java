/*
 * Holds one typed value, starting at its default. parse replaces it with text converted to the
 * default's type.
 */
package dev.ua._klaidi4_.astrion.client.module;

/**
 * One setting of a module: its name, its default and its current value.
 */
public class Setting<T> {

    private final String name;
    private final T defaultValue;
    private T value;

    public Setting(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
    }

    public String getName() { return name; }

    public T getValue() { return value; }

    /** Sets the value from config text, read as the default's type; integers take 0x for hex. */
    @SuppressWarnings("unchecked")
    public void parse(String text) {
        Object parsed = text;
        // Any text but true, in any case, gives false. Defaults of other types keep the text as a
        // String.
        if (defaultValue instanceof Boolean) parsed = Boolean.parseBoolean(text);
        else if (defaultValue instanceof Double) parsed = Double.parseDouble(text);
        else if (defaultValue instanceof Integer) parsed = Integer.decode(text);
        value = (T) parsed;
    }
}
