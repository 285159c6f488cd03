/*
 * The module's start, test scope: plays the Xposed framework and SystemUI under Robolectric with the
 * readings given as options, prints the module's log and writes a PNG of the status bar. Run by the
 * README's command (exec-maven-plugin, execution "systemui").
 */
package host;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** main runs the run() below in Robolectric's runner, which gives it an Android to run in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xxhdpi")
public class SystemUiStart {
    /** The options, handed from main to the run through a system property. */
    private static final String ARGS = "systemui.args";

    public static void main(String[] args) {
        System.setProperty(ARGS, String.join(" ", args));
        Result result = new JUnitCore().run(SystemUiStart.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        String args = System.getProperty(ARGS, "").trim();
        SystemUi.Readings readings = SystemUi.Readings.parse(args.isEmpty() ? new String[0] : args.split("\\s+"));
        SystemUi systemUi = SystemUi.start(readings);
        for (String line : systemUi.framework.log()) {
            System.out.println(line);
        }
        File png = systemUi.writePng("systemui-" + readings.style + "-" + readings.level
                + (readings.enabled ? "" : "-off"));
        System.out.println("status bar: " + png.getPath());
    }
}
