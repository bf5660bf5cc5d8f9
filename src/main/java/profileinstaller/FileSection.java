/*
 * Immutable holder pairing a section type with its raw bytes, kept uncopied, and whether they are
 * compressed.
 */
package profileinstaller;

/**
 * A typed section of a profile file.
 */
public final class FileSection {
    public final FileSectionType type;
    public final boolean compressed;
    public final byte[] contents;
    public FileSection(FileSectionType type, byte[] contents, boolean compressed) {
        this.type = type;
        this.contents = contents;
        this.compressed = compressed;
    }
}
