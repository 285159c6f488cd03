// Stand-in name for the miuix SnackbarDuration.Short: ui1.a is the library's object itself.
package unnamed;

import top.yukonga.miuix.kmp.basic.SnackbarDuration;

/** The duration of the settings screen's messages. */
public final class ui1 {
    public static final SnackbarDuration a = SnackbarDuration.Short.INSTANCE;

    private ui1() {}
}
