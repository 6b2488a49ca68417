package unnamed;

/** The remote config turned the migration to the successor app on: shows the migration screen. */
public final class MigrationEvent {
}
