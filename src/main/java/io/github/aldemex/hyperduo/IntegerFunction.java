/*
 * Casts its input to Integer and returns ColorOsHooks.newMobile for it.
 */
package io.github.aldemex.hyperduo;

import java.util.function.Function;

public final class IntegerFunction implements Function {
    @Override
    public final Object apply(Object input) {
        return ColorOsHooks.newMobile((Integer) input);
    }
}
