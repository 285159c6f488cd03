/*
 * Maps a radio state to a notice string from the module's own resources, reached through a package
 * context created on first use and cached in a static field. States without a notice give an empty
 * string. If the package or string cannot be loaded, a fixed English fallback is returned.
 */
package io.github.aldemex.hyperduo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

/** Module-resource lookup for radio notices. */
final class ColorOsLabels{
    /**
     * Cached without synchronization, so concurrent first calls may each create a package context.
     */
    private static Resources moduleResources;

    private ColorOsLabels(){}

    public static String radioNotice(Context context,DuoPolicy.Radio state){
        int id;
        switch(state){
            case NO_SIM:id=R.string.duo_no_sim;break;
            case NO_SERVICE:id=R.string.duo_no_service;break;
            case EMERGENCY_ONLY:id=R.string.duo_emergency_only;break;
            default:id=0;
        }
        if(id==0)return"";
        try{
            Resources resources=moduleResources;
            if(resources==null){
                Context module=context.createPackageContext("io.github.example_dev.colorduo",0);
                resources=module.getResources();
                moduleResources=resources;
            }
            return resources.getString(id);
        }catch(PackageManager.NameNotFoundException|RuntimeException unavailable){
            // Only reached with one of the three mapped states, so anything other than
            // EMERGENCY_ONLY or NO_SIM is NO_SERVICE.
            return state==DuoPolicy.Radio.EMERGENCY_ONLY?"SOS":
                state==DuoPolicy.Radio.NO_SIM?"No SIM":"No Service";
        }
    }
}
