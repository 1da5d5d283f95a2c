package image;

/**
 * Which form of a loaded image ImageManager keeps in its memory cache: DEFAULT and RESOURCE_MODE
 * keep the bitmap as shown (after resizing), SOURCE_MODE keeps the decoded source.
 */
public enum ConstantsHolder {
    DEFAULT,
    RESOURCE_MODE,
    SOURCE_MODE
}
