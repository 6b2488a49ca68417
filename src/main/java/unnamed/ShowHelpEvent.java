package unnamed;

/** Asks for the app's general help, where the ride FAQ is not offered. */
public final class ShowHelpEvent {
}
