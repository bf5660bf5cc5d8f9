package profileinstaller;

/**
 * The profile data of one dex file.
 */
public final class ProfileOperation {
}
