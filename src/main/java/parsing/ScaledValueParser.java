/*
 * Turns the reader's next value into an object, given a float scale.
 */
package parsing;

import jsonreader.TokenReader;
import jsonreader.TokenReaderException;

public interface ScaledValueParser {

    Object parseValue(TokenReader reader, float scale) throws TokenReaderException;
}
