package oracle.adfmf.amx.dt.editor;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ide.extension.Extension;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.ExtensionRegistry;
import oracle.ide.net.URLFactory;
import oracle.ide.webupdate.PostStartupHook;

/**
 * Post Startup Hook for checking / updating the amx.stage directory during
 * startup, after the mobile extension has been updated.
 */
public final class AmxStageUpdatePostStartupHook implements PostStartupHook
{
  /**
   * Post Startup Hook for checking / updating the amx stage folder during
   * startup after the applying new updates of the mobile extension.
   */
  public void install()
  {
    // The stage folder is refreshed from the extension jar; on the first start, when it does not
    // exist yet, this creates it.
    {
      try
      {
        // Any exception is logged at SEVERE and startup continues. A missing extension or jar
        // gives null, not an exception.
        JarFile mobileJarFile = _getMobileExtensionJarFile();
        _updateAmxStage(mobileJarFile);
      }
      catch (Exception e)
      {
        // if any exception happens, then log it but do not fail,
        // fail gracefully
        _LOGGER.log(Level.SEVERE,
                    MobileResourceUtils.getMsg("ADF-MBL-02501", e));
      }
    }
  }

  /**
   * Get the mobile extension jar file.
   *
   * @return the mobile extension jar file
   *
   * @throws MalformedURLException when the URL is malformed
   * @throws IOException           if an I/O error occurs
   */
  private JarFile _getMobileExtensionJarFile() throws MalformedURLException,
                                                      IOException
  {
    Extension mobileExtension =
      ExtensionRegistry.getExtensionRegistry().findExtension("oracle.maf");
    if (mobileExtension != null)
    {
      File file =
        ExtensionRegistry.getExtensionRegistry().getExtensionJAR(mobileExtension);
      if (file != null)
      {
        return new JarFile(file);
      }
    }
    // Null when the extension or its jar is not found; _updateAmxStage then does nothing.
    return null;
  }
  
  /**
   * Replace the amx stage with the stage entries of the jar file, if it
   * contains any.
   *
   * @param jarFile the mobile extension jar file to reference for the stage
   *                entries
   *
   * @throws IOException if an I/O error occurs
   */
  private void _updateAmxStage(JarFile jarFile) throws IOException
  {
    if (jarFile != null)
    {
      List<JarEntry> stageEntries = _getAmxStageEntries(jarFile);
      // The old stage is deleted only when the jar has stage entries, so a jar without any leaves
      // the existing stage in place.
      if (!stageEntries.isEmpty())
      {
        FileUtils.deleteDirectory(AMXConstants.getAmxStageURL());
        // If copying fails partway, install logs the error and the stage keeps only the entries
        // copied so far.
        _copyStageEntriesfromJar(jarFile, stageEntries);
      }
    }
  }

  /**
   * Get all the jar entries from the mobile jarfile that start with
   * amx-stage/.
   *
   * @param jarFile the mobile extension jar file containing the jar entries
   *
   * @return all the JAR entries with names that start with amx-stage/
   */
  private List<JarEntry> _getAmxStageEntries(JarFile jarFile)
  {
    Enumeration<? extends JarEntry> jarEntries = jarFile.entries();
    List<JarEntry> stageEntries = new ArrayList<JarEntry>();
    while (jarEntries.hasMoreElements())
    {
      JarEntry jarEntry = jarEntries.nextElement();
      // Directory entries, including "amx-stage/" itself, also match and are passed on to the
      // copy.
      if (jarEntry.getName().startsWith("amx-stage/"))
      {
        stageEntries.add(jarEntry);
      }
    }
    return stageEntries;
  }
  
  /**
   * Copy the stage entries from the jar file into the mobile system directory.
   *
   * @param jarFile     the mobile extension jar file containing the jar entries
   * @param stageEntries the jar entries to copy
   *
   * @throws IOException if an I/O error occurs
   */
  private void _copyStageEntriesfromJar(JarFile jarFile,
                                        List<JarEntry> stageEntries) throws IOException
  {
    for (JarEntry stageEntry : stageEntries)
    {
      // The entry name keeps its amx-stage/ prefix, so each entry is written under
      // ADFMOBILE_SYSTEM_DIR at its full path inside the jar.
      FileUtils.copyFromZip(jarFile, stageEntry, 
        URLFactory.newURL(AMXConstants.ADFMOBILE_SYSTEM_DIR, stageEntry.getName()));
    }
  }

  /**
   * Logger for this class.
   */
  private static final Logger _LOGGER =
    Logger.getLogger(AmxStageUpdatePostStartupHook.class.getName());
}
