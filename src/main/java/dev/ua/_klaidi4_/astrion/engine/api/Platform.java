package dev.ua._klaidi4_.astrion.engine.api;

/**
 * What the engine needs of the program it runs in.
 */
public interface Platform {

    /** Screen pixels per engine unit. */
    float getScaleFactor();
}
