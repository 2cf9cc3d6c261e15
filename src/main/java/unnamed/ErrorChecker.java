/*
 * Declares a check that may throw IOException, plus a variant whose check never throws.
 */
package unnamed;

import java.io.IOException;

public interface ErrorChecker {

    void maybeThrowError() throws IOException;

    final class NoOpErrorChecker implements ErrorChecker {

        @Override
        public void maybeThrowError() {}

    }

}
