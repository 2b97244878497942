package app.text.transform;

import androidx.annotation.NonNull;

/**
 * Transforms a {@link String}.
 */

public abstract class StringTransformer {

    /**
     * Transforms the provided {@link String}.
     *
     * @param input {@link String} input
     * @return {@link String} transformed
     */
    @NonNull
    public abstract String transform(@NonNull String input);

    /**
     * Factory method to create a default {@link StringTransformer} that
     * will return same value as input
     *
     * @return {@link StringTransformer}
     */
    @NonNull
    public static StringTransformer create() {
        // Each call returns a new instance whose transform hands back the input object itself, not
        // a copy.
        return new IdentityTransformer();
    }

    private static class IdentityTransformer extends StringTransformer {
        @NonNull
        @Override
        public String transform(@NonNull String input) {
            // Returns the same reference it was given, unchanged.
            return input;
        }
    }
}
