// Plain stand-in for the player's upstream (data loading) types used by media/datasource (vivo's bundled player; not served by any registry; loads nothing).
package upstream;

/** Describes the region of data a source opens. */
public final class DataSpec {
}
