/*
 * Keeps a module's settings in the order added and fills them from Properties keys built as
 * name.setting.
 */
package dev.ua._klaidi4_.astrion.client.module;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * A named part of the mod with settings, which the config file sets as {@code <name>.<setting>}.
 */
public abstract class Module {

    private final String name;
    private final List<Setting<?>> settings = new ArrayList<>();

    protected Module(String name) {
        this.name = name;
    }

    public String getName() { return name; }

    protected <T> Setting<T> add(Setting<T> setting) {
        settings.add(setting);
        return setting;
    }

    public void load(Properties config) {
        for (Setting<?> setting : settings) {
            String value = config.getProperty(name + "." + setting.getName());
            // A missing key keeps the current value, surrounding spaces are dropped, and text that
            // will not parse throws out of load.
            if (value != null) setting.parse(value.trim());
        }
    }
}
