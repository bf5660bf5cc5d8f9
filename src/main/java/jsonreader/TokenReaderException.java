/*
 * A checked exception that IOException handlers also catch.
 */
package jsonreader;

import java.io.IOException;

public class TokenReaderException extends IOException {
}
