package io.github.aldemex.hyperduo;

import android.content.SharedPreferences;

import java.util.List;

/**
 * The parts of the Xposed service this module uses.
 */
public interface FrameworkService {
    /** Framework name, version, version code and API level in one line. */
    String getDescription();

    /**
     * The bridge caches one instance per group for each bound service.
     */
    SharedPreferences getRemotePreferences(String group);

    List<String> getScope();
}
