package name.panitz.java.ws0607;

/**
 * Stand-in for the interface of an outside course framework that no registry serves.
 * Fenster implements it; nothing calls a member through it, so it has none.
 */
public interface Game {
}
