package oracle.adfmf.common;

import oracle.adfmf.amx.dt.editor.AmxStageUpdatePostStartupHook;
import oracle.adfmf.framework.dt.ide.JdkProfilePostStartupHook;
import oracle.adfmf.framework.dt.ide.PlugmanCleanupPostStartupHook;
import oracle.adfmf.framework.dt.ide.ReleaseAnnouncementPostStartupHook;
import oracle.adfmf.taskflow.AdfMobileDTInteractionsImpl;
import oracle.ide.webupdate.PostStartupHook;

/**
 * Kicks off the installation of a number of hooks.
 */
public final class MafPostStartupHook implements PostStartupHook
{
    /**
     * Uses delegation to install other instances of PostStartupHook.
     */
    public void install()
    {
        // The task flow tools get the mobile page support first.
        AdfMobileDTInteractionsImpl.registerWithAdfc();

        // The hooks install in this order. An exception from one stops all the later ones from
        // installing.
        PostStartupHook releaseAnnouncementPostStartupHook = new ReleaseAnnouncementPostStartupHook();
        releaseAnnouncementPostStartupHook.install();

        PostStartupHook jdk8PostStartupHook = new JdkProfilePostStartupHook();
        jdk8PostStartupHook.install();
        
        PostStartupHook amxStageUpdatePostStartupHook = new AmxStageUpdatePostStartupHook();
        amxStageUpdatePostStartupHook.install();
        
        PostStartupHook plugmanCleanupPostStartupHook = new PlugmanCleanupPostStartupHook();
        plugmanCleanupPostStartupHook.install();
    }
}
