/*
 * Deprecated subtype of VideoEventListener that declares no members of its own.
 */
package app.reward;

@Deprecated
public interface LegacyVideoListener extends VideoEventListener {
}
