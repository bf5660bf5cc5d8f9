/*
 * Lists profile section kinds with numeric codes 0 to 4 and maps a code back to its constant.
 */
package profileinstaller;

/**
 * Profile File Section Type
 */
public enum FileSectionType {
    DEX_FILES(0),
    EXTRA_DESCRIPTORS(1),
    CLASSES(2), METHODS(3),
    AGGREGATION_COUNT(4);

    private final long mValue;

    FileSectionType(final long value) {
        mValue = value;
    }

    public long getValue() {
        return mValue;
    }

    /**
     * Retrieves FileSection Type enumeration for the given integral value.
     */
    public static FileSectionType fromValue(final long value) {
        // A linear scan over all constants; a code with no match, such as 5, throws
        // IllegalArgumentException.
        for (final FileSectionType entry : FileSectionType.values()) {
            if (entry.getValue() == value) {
                return entry;
            }
        }
        throw new IllegalArgumentException("Unsupported FileSection Type " + value);
    }
}
